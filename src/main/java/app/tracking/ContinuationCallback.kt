/*
 * Resumes the suspended coroutine with Unit once the map reports that it has finished loading.
 */
package app.tracking

import com.google.android.gms.maps.GoogleMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCallback(val continuation: Continuation<Unit>) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() = continuation.resume(Unit)
}
