package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * One choice of the profile role picker: a checkable button (isChecked), faded unless checked.
 */
class RoleToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        isCheckable = true
        // The chosen role stands out: the others are shown faded.
        alpha = 0.5f
        addOnCheckedChangeListener { _, checked -> alpha = if (checked) 1f else 0.5f }
    }
}
