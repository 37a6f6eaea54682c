/*
 * Resumes a suspended coroutine with Unit once the map reports it has finished loading, turning
 * the map callback into a suspend point.
 */
package app.event.detail

import com.google.android.gms.maps.GoogleMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCompletionListener(private val continuation: Continuation<Unit>) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        continuation.resume(Unit)
    }
}
