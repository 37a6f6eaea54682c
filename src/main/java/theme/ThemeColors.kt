package theme

import android.content.res.ColorStateList
import events.SelectedEvent

/** The selected event's colours, under the names the profile QR sheet and the tracking map's markers read them by. */
object ThemeColors {
    @JvmStatic fun getPrimaryColor(): Int = SelectedEvent.getPrimaryColor()

    @JvmStatic fun getPrimaryColorStateList(): ColorStateList = SelectedEvent.getPrimaryColorStateList()

    @JvmStatic fun primaryColor(): Int = getPrimaryColor()

    @JvmStatic fun primaryColorList(): ColorStateList = getPrimaryColorStateList()
}
