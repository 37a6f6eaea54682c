/*
 * Rounds a view's outline with a 32dp radius whose top edge sits 32dp above the view, so only the
 * bottom corners show rounding.
 */
package explore

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import app.extensions.dpToPx

class RoundedOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val marginOffset = 32.dpToPx
        outline.setRoundRect(0, -marginOffset, view.width, view.height, marginOffset.toFloat())
    }
}
