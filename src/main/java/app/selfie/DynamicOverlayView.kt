package app.selfie

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Participant

/**
 * The participant layer of a dynamic selfie overlay: the participant's name, time and details, at
 * the bottom of a transparent square. Callers lay it out (1024 by 1024) and draw it.
 */
fun DynamicOverlayData.getOverlayView(context: Context, participant: Participant): View {
    val lines = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(48, 24, 48, 64)
    }
    fun line(text: String, size: Float) = lines.addView(TextView(context).apply {
        this.text = text
        textSize = size
        setTextColor(Color.WHITE)
        setShadowLayer(4f, 0f, 2f, Color.BLACK)
    })
    line(participant.displayName(), 36f)
    line(participant.timeText(), 28f)
    participant.details?.forEach { (key, value) -> line("$key: $value", 20f) }
    return FrameLayout(context).apply {
        addView(lines, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }
}
