/*
 * Reads the event detail sheet's required Long argument "id" from a navigation bundle, and fails
 * when it is absent.
 */
package app.event.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class EventDetailBottomSheetFragmentArgs(val id: Long)
: NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailBottomSheetFragmentArgs {
            bundle.classLoader = EventDetailBottomSheetFragmentArgs::class.java.getClassLoader()
            val id: Long
            // The key is checked first because getLong returns 0 for a missing key, which would
            // otherwise pass as a real id.
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
                return EventDetailBottomSheetFragmentArgs(id)
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

/** The detail sheet's navigation arguments under the name the sheet reads them by. */
typealias EventDetailArgs = EventDetailBottomSheetFragmentArgs
