package app.theme

import android.content.Context
import android.util.TypedValue

object ThemeColors {

    /** The theme's value for a colour attribute (called from Java in the (context, attr, refs, mask) form; mask bit 2: refs left out, resolved). */
    @JvmStatic
    fun resolveAttrColor(context: Context, attr: Int, resolveRefs: Boolean, mask: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, if (mask and 2 != 0) true else resolveRefs)
        return typedValue.data
    }
}
