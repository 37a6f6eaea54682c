package callbacks

import android.widget.CompoundButton

/** What a switch does when its checked state changes (forwarded by ui.listeners.SwitchCheckedListener). */
fun interface CheckedChangeCallback {
    fun invoke(button: CompoundButton, isChecked: Boolean)
}
