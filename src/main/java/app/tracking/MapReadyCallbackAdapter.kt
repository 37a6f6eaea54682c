/*
 * Bridges the map-ready callback to a suspended coroutine, resuming it with the GoogleMap that
 * became ready.
 */
package app.tracking

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

class MapReadyCallbackAdapter(val continuation: CancellableContinuation<GoogleMap>) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) = continuation.resume(map)
}
