/*
 * Turns notifications into RecyclerView rows. replaceItems groups them into recent and earlier
 * sections led by header objects, then appends a marker string for the empty state or the
 * next-page loader, and diffs this against the current list. The items list mixes Notification
 * subtypes, NotificationHeader values and those strings. getItemViewType maps each kind to a fixed
 * int, onCreateViewHolder builds the holder for that int, and onBindViewHolder picks a branch by
 * holder class and casts the item, so the three must stay in step or binding fails with a
 * ClassCastException. Clicks read the item back from items by position, and binding the loader row
 * asks for the next page.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bindings.EmptyStateBinding
import app.binding.ItemNotificationBinding
import app.binding.DualTextBinding
import app.binding.LoadNextItemBinding
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import app.navigation.actions.TimeFormatter
import imagerequest.LoadRequest
import imagetarget.RequestTargets
import imaging.ImageLoaderProvider
import ui.progress.LoadingViewHolder
import app.article.holder.AnalyzeButtonViewHolder
import app.article.holder.ButtonViewHolder
import app.article.holder.ImageItemViewHolder
import app.article.holder.LiveTrackingButtonViewHolder
import app.article.holder.LiveTrackingViewHolder
import app.article.holder.NotificationsEmptyViewHolder
import app.article.holder.PlainViewHolder
import app.article.holder.SpacerViewHolder
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationHeader
import coil.clear
import viewutil.ViewLookup
import java.util.Objects

/**
 * onNotificationClick gets the tapped item already cast to its subtype, onButtonClick is wired
 * only to the empty-state row, and a null onLoadMore makes the loader row inert.
 */
class NotificationsAdapter(
    val onNotificationClick: (Notification) -> Unit,
    val onButtonClick: () -> Unit,
    val onLoadMore: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared state read by position from NotificationDiffCallback, NotificationSpacingDecoration
     * and the click lambdas, so it should change only through replaceItems, which keeps the diff
     * dispatch matched to the contents.
     */
    val items = mutableListOf<Any>()

    override fun getItemCount() = items.size

    /**
     * Shows [notifications] under the RECENT (last 24 hours) and EARLIER headers, followed by the
     * paging row while [hasNextPage]; an empty list shows the empty state.
     */
    fun replaceItems(notifications: List<Notification>, hasNextPage: Boolean) {
        // The 24-hour cutoff is taken from the system clock and default zone at each call, so a
        // notification can move from RECENT to EARLIER on a later refresh without its data
        // changing.
        val dayAgo = java.time.ZonedDateTime.now().minusDays(1)
        // A null time fails isAfter and lands in earlier. Example: 23 hours old goes to recent,
        // while 25 hours old or a null time goes to earlier.
        val (recent, earlier) = notifications.partition { it.time?.isAfter(dayAgo) == true }
        val newItems = mutableListOf<Any>()
        // A header is added only for a non-empty section, so a list of only old notifications
        // starts directly with EARLIER.
        if (recent.isNotEmpty()) newItems.addAll(listOf(NotificationHeader.RECENT) + recent)
        if (earlier.isNotEmpty()) newItems.addAll(listOf(NotificationHeader.EARLIER) + earlier)
        // "empty" replaces the paging row when there is nothing to show, so the empty state and
        // the loader never appear together; a non-empty list gets "load_next" only while
        // hasNextPage is true.
        if (notifications.isEmpty()) newItems.add("empty") else if (hasNextPage) newItems.add("load_next")
        // Order matters: the callback reads the old size and items from this adapter, so the diff
        // is computed before items is cleared, and dispatchUpdatesTo runs only after items holds
        // the new list, so the RecyclerView sees contents matching the notified positions.
        val diff = androidx.recyclerview.widget.DiffUtil.calculateDiff(NotificationDiffCallback(this, newItems))
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    // Fixed view type ids per item kind
    override fun getItemViewType(position: Int): Int {
        // These ints are matched literally by onCreateViewHolder, so changing one here needs the
        // same change there.
        return when (val item = items[position]) {
            is String -> {
                // "load_next" maps to 2, which has no case in onCreateViewHolder and so falls
                // through to the loading holder; any other string, which in practice is "empty",
                // maps to 3.
                when (item) {
                    "load_next" -> 2
                    else -> 3
                }
            }

            is Notification.General -> -80148248
            is Notification.OfficialResults -> 1677025954
            is Notification.ParticipantStarted -> -1451494539
            is Notification.ParticipantPassed -> -1535193348
            is Notification.ParticipantFinished -> 257846270
            is Notification.Article -> -732377866
            is NotificationHeader -> 1
            else -> -1
        }
    }

    /**
     * Builds one holder per view type; the type ints come from getItemViewType, and every
     * unmatched type, including 2 and -1, falls to the loading holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Header rows inflate a layout whose root is a single TextView, and that one view
            // fills both text slots of the binding.
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_header, parent, false)
                // Throws a NullPointerException with the message "rootView" if inflation returns
                // null, before the cast below.
                Objects.requireNonNull(view, "rootView")
                val textView = view as TextView
                SpacerViewHolder(DualTextBinding(textView, textView, 0))
            }

            // The empty state reuses the EmptyStateBinding views in a LoadNextItemBinding, and its
            // button calls onButtonClick.
            3 -> {
                NotificationsEmptyViewHolder(
                    EmptyStateBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).let { LoadNextItemBinding(it.root, it.indicator, it.title, it.subtitle, it.button) }
                ) { onButtonClick() }
            }

            -80148248 -> {
                // General notifications get no click callback.
                PlainViewHolder(
                    ItemNotificationBinding.inflateGeneral(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }

            1677025954 -> {
                // The position arrives as Any? and is cast to Int, and the item is looked up at
                // click time, so it relies on that position still holding an OfficialResults.
                val onClick: (Any?) -> Unit = { position ->
                    onNotificationClick(items[position as Int] as Notification.OfficialResults)
                }
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_notification_official_results,
                    parent,
                    false
                )
                // Tracks the id of the child view looked up last, reported when it is missing
                var missingId = R.id.button
                // Each found view moves missingId to the next id before that id's lookup, so the
                // first null lookup leaves its own id in missingId. Example: if button and
                // guideline are found but image is not, missingId is still the image id.
                val button: AppCompatButton? = ViewLookup.findChildView(view, R.id.button)
                if (button != null) {
                    missingId = R.id.guideline70
                    val guideline: Guideline? = ViewLookup.findChildView(view, R.id.guideline70)
                    if (guideline != null) {
                        missingId = com.blongho.country_data.R.id.image
                        val image: ImageView? =
                            ViewLookup.findChildView(view, com.blongho.country_data.R.id.image)
                        if (image != null) {
                            missingId = R.id.indicator
                            val indicator: ImageView? = ViewLookup.findChildView(view, R.id.indicator)
                            if (indicator != null) {
                                missingId = R.id.space
                                val space: Space? = ViewLookup.findChildView(view, R.id.space)
                                if (space != null) {
                                    missingId = com.blongho.country_data.R.id.time
                                    val timeView: TextView? =
                                        ViewLookup.findChildView(view, com.blongho.country_data.R.id.time)
                                    if (timeView != null) {
                                        missingId = com.blongho.country_data.R.id.title
                                        val titleView: TextView? =
                                            ViewLookup.findChildView(view, com.blongho.country_data.R.id.title)
                                        if (titleView != null) {
                                            // Reached only when all seven child views were found;
                                            // the root is cast to CardView.
                                            val binding = ItemNotificationBinding(
                                                view as CardView,
                                                button,
                                                guideline,
                                                image,
                                                indicator,
                                                space,
                                                timeView,
                                                titleView
                                            )
                                            return ButtonViewHolder(binding, onClick)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns missingId
                // into a readable resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            -1451494539 -> {
                // The three participant types share the participant layout and differ in holder
                // class and in the subtype their click lambda casts to.
                LiveTrackingButtonViewHolder(
                    ItemNotificationBinding.inflateParticipant(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) { position ->
                    onNotificationClick(items[position as Int] as Notification.ParticipantStarted)
                }
            }

            -1535193348 -> {
                LiveTrackingViewHolder(
                    ItemNotificationBinding.inflateParticipant(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) { position ->
                    onNotificationClick(items[position as Int] as Notification.ParticipantPassed)
                }
            }

            257846270 -> {
                AnalyzeButtonViewHolder(
                    ItemNotificationBinding.inflateParticipant(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) { position ->
                    onNotificationClick(items[position as Int] as Notification.ParticipantFinished)
                }
            }

            -732377866 -> {
                // Article rows use the general layout like General rows, but they also get a click
                // handler.
                ImageItemViewHolder(
                    ItemNotificationBinding.inflateGeneral(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ) { position ->
                    onNotificationClick(items[position as Int] as Notification.Article)
                }
            }

            else -> {
                // Used for type 2 ("load_next") and any unknown type.
                LoadingViewHolder.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The branch is chosen by holder class, so each holder class must pair with exactly one
        // item type in onCreateViewHolder; a mismatch fails at the cast.
        when (holder) {
            is SpacerViewHolder -> {
                item as NotificationHeader
                // Because both slots of the header binding are the same TextView, this sets the
                // header's only text from the NotificationHeader's string resource.
                holder.binding.secondText.setText(item.textRes)
            }

            is PlainViewHolder -> {
                item as Notification.General
                val binding = holder.binding

                // Holders are recycled, so the image view's pending load and old drawable are
                // cleared first; otherwise a previous row's picture or late result could appear on
                // this one.
                binding.image.clear()
                binding.image.setImageDrawable(null)
                // Falls back to the selected event name when the item has no image URL; if both
                // are null, nothing is loaded.
                val imageSource = item.imageUrl ?: SelectedEvent.getSelectedEventName()
                imageSource?.let {
                    val imageLoader = ImageLoaderProvider.imageLoaderFor(
                        binding.image,
                        "image",
                        "fun ImageView.load(\n    \u2026ri, imageLoader, builder)"
                    )
                    val request = LoadRequest.Builder(binding.image.context)
                    request.data = it
                    RequestTargets.enqueueInto(request, binding.image, imageLoader)
                }
                // The image and the extra view are hidden together whenever there was no image
                // source, so a recycled row does not keep a blank image slot.
                binding.image.isVisible = imageSource != null
                (binding.extra as View).isVisible = imageSource != null

                (binding.subtitle as TextView).text = item.subtitle
                binding.time.text = item.timeText
                // The time field gets the item's preformatted timeText, and the title field gets
                // item.time formatted for the row's context.
                binding.title.text = TimeFormatter.format(item.time, binding.root.context)
                binding.indicator.isGone = item.indicator != null
            }

            is ButtonViewHolder -> {
                item as Notification.OfficialResults
                val binding = holder.binding

                binding.image.clear()
                binding.image.setImageDrawable(null)
                val imageSource = item.imageUrl ?: SelectedEvent.getSelectedEventName()
                imageSource?.let {
                    val imageLoader = ImageLoaderProvider.imageLoaderFor(
                        binding.image,
                        "image",
                        "fun ImageView.load(\n    \u2026ri, imageLoader, builder)"
                    )
                    val request = LoadRequest.Builder(binding.image.context)
                    request.data = it
                    RequestTargets.enqueueInto(request, binding.image, imageLoader)
                }
                binding.image.isVisible = imageSource != null
                (binding.extra as View).isVisible = imageSource != null

                binding.title.text = item.title
                // Official results show a title and a formatted duration and leave the subtitle
                // untouched.
                binding.time.text = TimeFormatter.formatDuration(item.duration)
                binding.indicator.isGone = item.indicator != null
            }

            is LiveTrackingButtonViewHolder -> {
                item as Notification.ParticipantStarted
                val binding = holder.binding

                binding.image.clear()
                binding.image.setImageDrawable(null)
                // No load starts when the participant has no profile or no avatar URL; the image
                // was already cleared above, so it stays empty.
                item.participant.profile?.avatarUrl?.let {
                    val imageLoader = ImageLoaderProvider.imageLoaderFor(
                        binding.image,
                        "image",
                        "fun ImageView.load(\n    \u2026ri, imageLoader, builder)"
                    )
                    val request = LoadRequest.Builder(binding.image.context)
                    request.data = it
                    RequestTargets.enqueueInto(request, binding.image, imageLoader)
                }
                // The participant's initials go into the time view and are shown only when there
                // is no avatar URL, standing in for the missing picture.
                binding.time.text = item.participant.initials()
                binding.time.isVisible = item.participant.profile?.avatarUrl == null

                (binding.subtitle as TextView).text = item.subtitle
                binding.title.text = TimeFormatter.format(item.time, binding.root.context)
                binding.indicator.isGone = item.indicator != null
            }

            is LiveTrackingViewHolder -> {
                item as Notification.ParticipantPassed
                val binding = holder.binding

                binding.image.clear()
                binding.image.setImageDrawable(null)
                item.participant.profile?.avatarUrl?.let {
                    val imageLoader = ImageLoaderProvider.imageLoaderFor(
                        binding.image,
                        "image",
                        "fun ImageView.load(\n    \u2026ri, imageLoader, builder)"
                    )
                    val request = LoadRequest.Builder(binding.image.context)
                    request.data = it
                    RequestTargets.enqueueInto(request, binding.image, imageLoader)
                }
                binding.time.text = item.participant.initials()
                binding.time.isVisible = item.participant.profile?.avatarUrl == null

                (binding.subtitle as TextView).text = item.subtitle
                binding.title.text = TimeFormatter.format(item.time, binding.root.context)
                binding.indicator.isGone = item.indicator != null
            }

            is AnalyzeButtonViewHolder -> {
                item as Notification.ParticipantFinished
                val binding = holder.binding

                binding.image.clear()
                binding.image.setImageDrawable(null)
                item.participant.profile?.avatarUrl?.let {
                    val imageLoader = ImageLoaderProvider.imageLoaderFor(
                        binding.image,
                        "image",
                        "fun ImageView.load(\n    \u2026ri, imageLoader, builder)"
                    )
                    val request = LoadRequest.Builder(binding.image.context)
                    request.data = it
                    RequestTargets.enqueueInto(request, binding.image, imageLoader)
                }
                binding.time.text = item.participant.initials()
                binding.time.isVisible = item.participant.profile?.avatarUrl == null

                (binding.subtitle as TextView).text = item.subtitle
                binding.title.text = TimeFormatter.format(item.time, binding.root.context)
                binding.indicator.isGone = item.indicator != null
            }

            is ImageItemViewHolder -> {
                item as Notification.Article
                val binding = holder.binding

                binding.image.clear()
                binding.image.setImageDrawable(null)
                val imageSource = item.imageUrl ?: SelectedEvent.getSelectedEventName()
                imageSource?.let {
                    val imageLoader = ImageLoaderProvider.imageLoaderFor(
                        binding.image,
                        "image",
                        "fun ImageView.load(\n    \u2026ri, imageLoader, builder)"
                    )
                    val request = LoadRequest.Builder(binding.image.context)
                    request.data = it
                    RequestTargets.enqueueInto(request, binding.image, imageLoader)
                }
                binding.image.isVisible = imageSource != null
                (binding.extra as View).isVisible = imageSource != null

                (binding.subtitle as TextView).text = item.subtitle
                binding.time.text = item.timeText
                binding.title.text = TimeFormatter.format(item.time, binding.root.context)
                binding.indicator.isGone = item.indicator != null
            }

            is LoadingViewHolder -> {
                // Called every time the loader row is bound, which includes rebinding, so
                // onLoadMore may fire more than once per page; the row exists only while
                // replaceItems was given hasNextPage = true.
                onLoadMore?.invoke()
            }
        }
    }
}
