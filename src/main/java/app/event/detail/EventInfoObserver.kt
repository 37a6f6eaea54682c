/*
 * Fills the event detail sheet's views from an Event each time the observed value changes, and
 * ignores null values. It loads images and sets texts and visibilities. It wires the website,
 * register and join buttons to EventDetailActionListener using action codes 0 to 3, and picks the
 * footer text by race state. Clamping the description to three lines is left to
 * ReadMoreLayoutListener, which runs once the text has been measured.
 */
package app.event.detail

import android.view.View
import androidx.lifecycle.Observer
import app.extensions.whenMeasured
import app.navigation.actions.TimeFormatter
import coil.load
import com.blongho.country_data.World
import events.tracx.mitjamaratosantapola.R
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class EventInfoObserver<T>(private val fragment: EventDetailBottomSheetFragment) : Observer<T> {

    override fun onChanged(t: T) {
        if (t != null) {
            // The value is cast to Event without a check, so this observer must only be attached
            // to a source of events.
            val event = t as Event
            this.fragment.binding.image.load(event.image)
            this.fragment.binding.logo.load(event.logo)
            this.fragment.binding.avatar.setImageResource(if (event.favorite) R.drawable.ic_star else R.drawable.ic_star_line)
            this.fragment.binding.bottomText.text = event.name
            this.fragment.binding.title.text = event.formattedDate()
            this.fragment.binding.status.text = event.location
            // The bullet between date and location shows only when both strings are non-empty.
            this.fragment.binding.bullet.visibility = if (event.formattedDate().length > 0 && event.location.length > 0) View.VISIBLE else View.GONE
            // A null description becomes empty text. Visibility below tests the original value, so
            // an empty but non-null description is still shown.
            var string = event.description
            if (string == null) {
                string = ""
            }
            this.fragment.binding.description.text = string
            if (event.description != null) {
                this.fragment.binding.description.visibility = View.VISIBLE
                // Fades the description to full opacity over 200 ms, starting after a 100 ms
                // delay.
                this.fragment.binding.description.animate().alpha(1f).setDuration(200L).setStartDelay(100L).start()
            } else {
                this.fragment.binding.description.visibility = View.GONE
            }
            // Line count is only known after layout, so the read-more check waits until the view
            // has been measured.
            this.fragment.binding.description.whenMeasured(ReadMoreLayoutListener(this.fragment))
            this.fragment.binding.badge.setImageResource(World.getFlagOf(event.country))
            // The last argument selects the action: 0 for website, 1 for register, and 2 or 3 for
            // the join button below.
            this.fragment.binding.websiteButton.setOnClickListener(EventDetailActionListener(this.fragment, event, 0))
            this.fragment.binding.websiteButton.visibility = if (event.website != null) View.VISIBLE else View.GONE
            this.fragment.binding.websiteDivider.visibility = if (event.website != null) View.VISIBLE else View.GONE
            this.fragment.binding.registerButton.setOnClickListener(EventDetailActionListener(this.fragment, event, 1))
            this.fragment.binding.registerButton.visibility = if (event.registerUrl != null) View.VISIBLE else View.GONE
            this.fragment.binding.registerDivider.visibility = if (event.registerUrl != null) View.VISIBLE else View.GONE
            // A null participant count is shown as 0.
            this.fragment.binding.footerParticipantsAmount.text = (event.participants ?: 0).toString()
            when (event.state) {
                RaceState.BEFORE -> {
                    this.fragment.binding.footerIcon.visibility = View.GONE
                    this.fragment.binding.footerParticipantsAmount.visibility = View.GONE
                    // Days until the start. For example, a start 2.5 days ahead gives 216,000,000
                    // ms, which toDays truncates to 2. A missing start date or one already past
                    // yields 0.
                    val l = (event.date_from ?: ZonedDateTime.now()).toInstant().toEpochMilli() - ZonedDateTime.now().toInstant().toEpochMilli()
                    val max = Math.max(0L, l)
                    this.fragment.binding.value.text = this.fragment.getString(R.string.event_detail_footer_text_before, TimeUnit.MILLISECONDS.toDays(max))
                }
                RaceState.DURING -> {
                    this.fragment.binding.footerIcon.visibility = View.GONE
                    this.fragment.binding.footerParticipantsAmount.visibility = View.VISIBLE
                    this.fragment.binding.value.setText(R.string.event_detail_footer_text_during)
                }
                RaceState.AFTER -> {
                    this.fragment.binding.footerIcon.visibility = View.VISIBLE
                    this.fragment.binding.footerParticipantsAmount.visibility = View.GONE
                    this.fragment.binding.value.setText(R.string.event_detail_footer_text_after)
                }
            }
            val materialButton = this.fragment.binding.joinButton
            // When the event's application id matches this app's id, the button joins the event
            // directly; otherwise it shows a Play Store icon and text. A null on both sides also
            // counts as a match.
            if (this.fragment.configBridge.getApplicationId()?.toString() == event.application?.id) {
                materialButton.setIcon(null)
                materialButton.setText(R.string.event_detail_footer_button_join_event)
                materialButton.setOnClickListener(EventDetailActionListener(this.fragment, event, 2))
            } else {
                materialButton.setIconResource(R.drawable.ic_play_store)
                materialButton.setText(R.string.event_detail_footer_button_play_store)
                materialButton.setOnClickListener(EventDetailActionListener(this.fragment, event, 3))
            }
        }
    }
}
