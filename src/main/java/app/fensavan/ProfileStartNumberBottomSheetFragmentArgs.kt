/*
 * Reads the optional startNumber navigation argument from a Bundle.
 */
package app.fensavan

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileStartNumberBottomSheetFragmentArgs(
    val startNumber: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileStartNumberBottomSheetFragmentArgs {
            bundle.setClassLoader(ProfileStartNumberBottomSheetFragmentArgs::class.java.classLoader)

            // A missing key yields null, the same as a key stored with a null value.
            // ProfileStartNumberObserver2 treats any non-null value, even an empty string, as
            // overriding the profile's start number.
            val startNumber = when {
                bundle.containsKey("startNumber") -> bundle.getString("startNumber")
                else -> null
            }

            return ProfileStartNumberBottomSheetFragmentArgs(
                startNumber
            )
        }
    }
}
