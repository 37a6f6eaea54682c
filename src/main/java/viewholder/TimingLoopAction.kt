/*
 * Callback that passes the timing loops and route points to MapMarkers.drawTimelines with the
 * holder's map as read at invoke time. It supplies a StartMarkerAction for the same points and
 * holder as onComplete.
 */
package viewholder

import android.content.Context
import app.feedback.dialogs.MapMarkers
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.TimingLoop

class TimingLoopAction(
    private val context: Context, private val holder: MapViewHolder,
    private val timingLoops: List<TimingLoop>, private val points: List<LatLng>
) : () -> Unit {

    override fun invoke() {
        MapMarkers.drawTimelines(
            context,
            holder.googleMap,
            timingLoops,
            points,
            onComplete = StartMarkerAction(points, holder, context)
        )
    }
}
