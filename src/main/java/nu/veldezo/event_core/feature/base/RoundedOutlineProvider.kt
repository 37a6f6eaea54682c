package nu.veldezo.event_core.feature.base

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import events.tracx.mitjamaratosantapola.R

class RoundedOutlineProvider(val view: View) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        with(this.view) {
            // For example, a 16px radius on a 1080×800 view gives the rectangle 0,0,1080,816.
            val cornerSize = resources.getDimensionPixelSize(R.dimen.card_corner_radius)
            // The outline reaches past the bottom edge, so only the top corners show as rounded
            outline.setRoundRect(0, 0, view.width, view.height + cornerSize, cornerSize.toFloat())
        }
    }
}
