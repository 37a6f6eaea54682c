/*
 * Hands the ready GoogleMap to a waiting cancellable continuation, so a coroutine can suspend
 * until the map callback fires and then receive the map.
 */
package app.event.detail

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationResultListener(private val continuation: CancellableContinuation<GoogleMap>) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        continuation.resume(map)
    }
}
