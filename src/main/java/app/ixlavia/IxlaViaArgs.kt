/*
 * Holds the required participantId navigation argument and rebuilds it from a Bundle.
 */
package app.ixlavia

import android.os.Bundle
import androidx.navigation.NavArgs

data class IxlaViaArgs(
    val participantId: Long
) : NavArgs {
    override fun toString(): String = "IxlaViaDialogFragmentArgs(participantId=$participantId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IxlaViaArgs {
            bundle.setClassLoader(IxlaViaArgs::class.java.classLoader)
            // The key check comes first because getLong would return 0 for a missing key, so a
            // missing id throws IllegalArgumentException instead of yielding participant 0.
            if (!bundle.containsKey("participantId")) {
                throw IllegalArgumentException(
                    "Required argument \"participantId\" is missing and does not have an android:defaultValue"
                )
            } else {
                val participantId = bundle.getLong("participantId")
                return IxlaViaArgs(participantId)
            }
        }
    }
}
