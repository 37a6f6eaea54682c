package ui

import android.content.res.ColorStateList
import com.google.android.material.navigation.NavigationBarView

/**
 * Colours a bottom bar's items: the checked item in [selectedColor], the others in [defaultColor].
 */
fun NavigationBarView.setNavigationColors(selectedColor: Int, defaultColor: Int) {
    val colors = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(selectedColor, defaultColor)
    )
    itemIconTintList = colors
    itemTextColor = colors
}
