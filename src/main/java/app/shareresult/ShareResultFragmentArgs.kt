/*
 * Reads the share result screen's required participant id from the navigation Bundle.
 */
package app.shareresult

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShareResultFragmentArgs(val participantId: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareResultFragmentArgs {
            bundle.setClassLoader(ShareResultFragmentArgs::class.java.classLoader)
            // Checked first because getLong returns 0 for a missing key, which would pass as a
            // real id.
            if (!bundle.containsKey("participantId")) {
                throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
            }
            return ShareResultFragmentArgs(bundle.getLong("participantId"))
        }
    }
}
