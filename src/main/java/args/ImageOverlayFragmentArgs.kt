/*
 * Carries the image overlay's type between screens in a Bundle under the key "type". A missing or
 * null value falls back to TIMELINE, both in the constructor default and in fromBundle.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType

data class ImageOverlayFragmentArgs(
    val type: ImageOverlayType = ImageOverlayType.TIMELINE
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putSerializable("type", type) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageOverlayFragmentArgs =
            ImageOverlayFragmentArgs(bundle.getSerializable("type") as ImageOverlayType? ?: ImageOverlayType.TIMELINE)
    }
}
