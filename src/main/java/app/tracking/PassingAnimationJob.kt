package app.tracking

import animation.MarkerAnimationData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.TrackingViewModel
import kotlin.coroutines.Continuation

/**
 * The animation of one participant's marker, as the tracking map's observer launches it in the view
 * model's scope.
 */
class PassingAnimationJob(
    private val model: TrackingViewModel,
    private val path: List<LatLng>,
    private val timingLoops: List<TimingLoop>,
    private val animation: MarkerAnimationData,
    private val map: GoogleMap?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.animateMarker(path, timingLoops, animation, map)
}
