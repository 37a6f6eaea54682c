/*
 * Typed arguments for the tracking map screen, built from a navigation Bundle. Each id is read
 * only when its key is present.
 */
package app.tracking

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackingMapFragmentArgs(
    val participantId: Long = -1,
    val raceId: Long = -1,
) : NavArgs {

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingMapFragmentArgs {
            // Sets the class loader the Bundle uses to unparcel its contents before any value is
            // read.
            bundle.setClassLoader(TrackingMapFragmentArgs::class.java.classLoader)
            val __participantId : Long
            // A missing key yields -1, the same as the constructor default. For example, a Bundle
            // holding only raceId 7 gives participantId -1 and raceId 7.
            if (bundle.containsKey("participantId")) {
                __participantId = bundle.getLong("participantId")
            } else {
                __participantId = -1L
            }
            val __raceId : Long
            if (bundle.containsKey("raceId")) {
                __raceId = bundle.getLong("raceId")
            } else {
                __raceId = -1L
            }
            return TrackingMapFragmentArgs(__participantId, __raceId)
        }
    }
}
