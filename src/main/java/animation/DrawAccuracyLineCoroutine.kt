/*
 * Pushes a fixed list of coordinates into a map polyline from inside a coroutine. The instance is
 * itself the suspend block, so it can be passed straight to a launch call. When no polyline was
 * given, nothing happens.
 */
package animation

import android.os.RemoteException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.Polyline
import kotlinx.coroutines.CoroutineScope

class DrawAccuracyLineCoroutine(
    private val accuracyCircle: Polyline?,
    private val points: List<LatLng>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val accuracyCircle = this.accuracyCircle
        if (accuracyCircle != null) {
            // A null list is rejected with this message before the polyline is touched.
            Preconditions.checkNotNull(this.points, "points must not be null")
            // Failures of the remote map service are rethrown unchecked
            try {
                accuracyCircle.points = this.points
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }
}
