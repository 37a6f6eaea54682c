package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import events.tracx.mitjamaratosantapola.R
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What the first screens show: every event's favourite star, a favourite told apart from the others
 * by its colour; on the timeline the star on its bar; on explore every button's word or icon in a
 * colour that stands out from the button's own.
 */
class ScreenArtTest : AppTest() {

    @Test
    fun eachEventShowsAFavouriteStar() {
        val main = startApp()
        waitFor("Valencia Triatló")
        record(main, "events-list-stars")
        val stars = all { it.id == R.id.favorite }.map { it as ImageView }
        assertTrue("no stars", stars.size >= 2)
        stars.forEach { assertNotNull("a star without art", it.drawable) }
        val favourite = centre(stars[0].drawable, android.R.attr.state_selected)
        val other = centre(stars[0].drawable)
        assertTrue("the star shows nothing", Color.alpha(favourite) > 0 && Color.alpha(other) > 0)
        assertNotEquals("a favourite's star reads as the others'", favourite, other)
    }

    @Test
    fun timelineStarAndExploreButtonsStandOut() {
        val main = openEvent(2)
        waitFor("Welcome to Valencia Triatló")
        record(main, "timeline-star")
        val star = main.findViewById<ImageView>(R.id.favorites)
        assertNotNull(star.drawable)
        assertNotEquals("the star takes the bar's colour", star.imageTintList!!.defaultColor, colorBehind(main.findViewById(R.id.app_bar_layout)))

        click("Explore")
        waitFor("Races")
        record(main, "explore-buttons")
        val buttons = all { it is MaterialButton }.map { it as MaterialButton }
        assertTrue(buttons.any { it.id == R.id.favoritesButton } && buttons.any { it.text.isNotBlank() })
        buttons.forEach { button ->
            val back = ColorUtils.compositeColors(button.backgroundTintList!!.getColorForState(button.drawableState, 0), colorBehind(button.parent as View))
            val front = if (button.text.isNotBlank()) button.currentTextColor else button.iconTint!!.getColorForState(button.drawableState, 0)
            val contrast = ColorUtils.calculateContrast(ColorUtils.compositeColors(front, back), back)
            assertTrue("\"${button.text}\" ${button.resources.getResourceEntryName(button.id)}: contrast $contrast", contrast >= 3)
        }
    }

    /** The shown views in every window that match [test]. */
    private fun all(test: (View) -> Boolean): List<View> {
        fun collect(view: View): List<View> = when {
            !view.isShown -> emptyList()
            test(view) -> listOf(view)
            view is ViewGroup -> (0 until view.childCount).flatMap { collect(view.getChildAt(it)) }
            else -> emptyList()
        }
        return roots().flatMap { collect(it) }
    }

    /** The colour at the centre of [drawable] drawn in [state]. */
    private fun centre(drawable: Drawable, vararg state: Int): Int {
        val copy = drawable.constantState!!.newDrawable().mutate().apply { this.state = state; setBounds(0, 0, 48, 48) }
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        copy.draw(Canvas(bitmap))
        return bitmap.getPixel(24, 28)
    }

    /** The opaque colour a view's content is drawn on: its own background's, else its parents', else white. */
    private fun colorBehind(view: View): Int {
        val color = when (val background = view.background) {
            is MaterialShapeDrawable -> background.fillColor?.defaultColor
            is ColorDrawable -> background.color
            else -> null
        }
        val parent = view.parent as? View
        return when {
            color != null && Color.alpha(color) == 255 -> color
            color != null -> ColorUtils.compositeColors(color, parent?.let { colorBehind(it) } ?: Color.WHITE)
            else -> parent?.let { colorBehind(it) } ?: Color.WHITE
        }
    }
}
