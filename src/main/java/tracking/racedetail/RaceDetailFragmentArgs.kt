/*
 * Carries the race id navigation argument, which is read from a Bundle and falls back to -1 when
 * the key is absent. Equality and hashing use only that id.
 */
package tracking.racedetail

import android.os.Bundle
import androidx.navigation.NavArgs

class RaceDetailFragmentArgs(val raceId: Long = -1L) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RaceDetailFragmentArgs {
            bundle.setClassLoader(RaceDetailFragmentArgs::class.java.getClassLoader())
            // Bundle.getLong would return 0 for a missing key, so this check keeps the default at
            // -1.
            val raceId = if (bundle.containsKey("raceId")) {
                bundle.getLong("raceId")
            } else {
                -1L
            }

            return RaceDetailFragmentArgs(raceId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RaceDetailFragmentArgs) return false

        return raceId == other.raceId
    }

    override fun hashCode(): Int {
        return raceId.hashCode()
    }

    override fun toString(): String {
        return "RaceDetailBottomSheetFragmentArgs(raceId=$raceId)"
    }
}
