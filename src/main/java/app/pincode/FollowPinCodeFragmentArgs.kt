/*
 * Navigation arguments for the follow-pin-code screen, holding one required participant id that is
 * read from a Bundle.
 */
package app.pincode

import android.os.Bundle
import androidx.navigation.NavArgs

data class FollowPinCodeFragmentArgs(
        val participantId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowPinCodeFragmentArgs {
            bundle.classLoader = FollowPinCodeFragmentArgs::class.java.classLoader
            val __participantId : Long
            // A missing key throws instead of defaulting, because getLong alone would return 0 for
            // an absent key.
            if (bundle.containsKey("participantId")) {
                __participantId = bundle.getLong("participantId")
            } else {
                throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            }
            return FollowPinCodeFragmentArgs(__participantId)
        }
    }
}
