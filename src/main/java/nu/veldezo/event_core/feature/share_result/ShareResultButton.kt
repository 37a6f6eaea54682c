package nu.veldezo.event_core.feature.share_result

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race

/**
 * The share result screen's share button: holds the race and participant the shared result is
 * made of, is labelled for sharing with or without the selfie, and shares the result.
 */
class ShareResultButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    var source: Race? = null
        private set
    var participant: Participant? = null
        private set

    fun setSource(source: Race) {
        this.source = source
    }

    fun setParticipant(participant: Participant?) {
        this.participant = participant
    }

    fun setSelfieSharing() {
        setText(R.string.share_result_share_selfie)
    }

    fun setStandardSharing() {
        setText(R.string.share_result_share)
    }

    /** Shares the result (who, which race, what time) and the participant's link through a share sheet. */
    fun share() {
        val participant = participant ?: return
        val text = context.getString(R.string.share_result_text, participant.name, (source ?: participant.race).name, participant.timeText())
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(text, participant.shareUrl).joinToString("\n"))
        context.startActivity(Intent.createChooser(send, null))
    }
}
