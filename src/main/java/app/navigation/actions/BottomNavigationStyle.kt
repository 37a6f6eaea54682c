package app.navigation.actions

import android.content.res.ColorStateList
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Colours of the bottom bar: the checked item in the event's colour, the others in [defaultColor]. */
object BottomNavigationStyle {

    @JvmStatic
    fun applyColors(bottomNav: BottomNavigationView, checkedColor: Int, defaultColor: Int) {
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(checkedColor, defaultColor)
        )
        bottomNav.itemIconTintList = colors
        bottomNav.itemTextColor = colors
    }
}
