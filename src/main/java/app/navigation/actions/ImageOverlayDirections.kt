/*
 * Pairs an overlay type with the app's global action to the image overlay fragment. The type
 * travels in that fragment's generated arguments bundle.
 */
package app.navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import args.ImageOverlayFragmentArgs
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType

/** Opens the image overlay of [type] (the tracking map's intro). */
data class ImageOverlayDirections(
    val type: ImageOverlayType
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_imageOverlayFragment
    override fun getArguments(): Bundle = ImageOverlayFragmentArgs(type).toBundle()
}
