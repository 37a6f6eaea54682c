/*
 * Moves or animates a Google map so a whole path fits a given pixel area. An instance is passed
 * around as a (View?, width, height) callback. invoke uses the reported size, or the screen size
 * when either side is zero or less. call then turns the path's bounds into a camera update, with
 * the dp padding converted to pixels.
 */
package app.feedback.dialogs

import android.view.View
import app.extensions.dpToPx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.util.LocationUtils

class BoundsFitter(
    val map: GoogleMap?,
    val path: List<LatLng>,
    val padding: Int,
    val animate: Boolean,
    val widthPixels: Int,
    val heightPixels: Int
) : (View?, Int, Int) -> Unit {
    override fun invoke(
        v: View?,
        width: Int,
        height: Int
    ) {
        // Fall back to the screen size while the view has not been measured yet
        if (width <= 0 || height <= 0) {
            this.call(widthPixels, heightPixels)
        } else {
            this.call(width, height)
        }
    }

    private fun call(
        width: Int,
        height: Int
    ) {
        // When latLngBounds yields null, no camera update is built. A null map also leaves the
        // camera unchanged.
        LocationUtils.latLngBounds(this.path)
            ?.let {
                CameraUpdateFactory.newLatLngBounds(
                    it,
                    width,
                    height,
                    padding.dpToPx()
                )
            }
            ?.let { cameraUpdate ->
                if (animate) map?.animateCamera(cameraUpdate) else map?.moveCamera(cameraUpdate)
            }
    }
}
