package app.theme

import android.content.Context
import android.util.TypedValue

/** Colours read from the current theme. */
object ThemeColors {

    /** The colour of a theme attribute; [resolveRefs] follows references to colour resources. */
    @JvmStatic
    fun resolveAttrColor(context: Context, attr: Int, resolveRefs: Boolean, mask: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
