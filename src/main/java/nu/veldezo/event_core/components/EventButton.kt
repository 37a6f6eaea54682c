package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton

/**
 * The app's standard button. Its icon can also be set by drawable resource; null clears it.
 */
open class EventButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    /** While loading, the button can't be pressed again. */
    var isLoading: Boolean = false
        set(value) {
            field = value
            isEnabled = !value
        }

    fun setIcon(@DrawableRes iconRes: Int?) {
        icon = iconRes?.let { ContextCompat.getDrawable(context, it) }
    }
}
