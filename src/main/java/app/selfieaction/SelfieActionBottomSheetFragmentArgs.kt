package app.selfieaction

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the selfie action sheet: the URL and id of the selfie the actions apply to.
 */
data class SelfieActionBottomSheetFragmentArgs(
    val imageUrl: String? = null,
    val selfieId: Long = -1L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfieActionBottomSheetFragmentArgs {
            bundle.setClassLoader(SelfieActionBottomSheetFragmentArgs::class.java.classLoader)
            return SelfieActionBottomSheetFragmentArgs(bundle.getString("imageUrl"), bundle.getLong("selfieId", -1L))
        }
    }
}
