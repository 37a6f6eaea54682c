/*
 * Navigation arguments for the race list sheet, carrying the selected race id.
 */
package race.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class RaceListBottomSheetFragmentArgs(
    val selectedRaceId: Long = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaceListBottomSheetFragmentArgs {
            bundle.setClassLoader(RaceListBottomSheetFragmentArgs::class.java.classLoader)
            val __selectedRaceId : Long
            // An absent key falls back to -1, the same as the constructor default, instead of
            // failing.
            if (bundle.containsKey("selectedRaceId")) {
                __selectedRaceId = bundle.getLong("selectedRaceId")
            } else {
                __selectedRaceId = -1
            }
            return RaceListBottomSheetFragmentArgs(__selectedRaceId)
        }
    }
}
