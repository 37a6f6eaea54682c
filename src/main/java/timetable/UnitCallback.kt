/*
 * Resumes a waiting coroutine once the Google map finishes loading; a continuation may be resumed
 * only once.
 */
package timetable

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.google.android.gms.maps.GoogleMap

class UnitCallback(
  val continuation: Continuation<Unit>,
) : GoogleMap.OnMapLoadedCallback {
  override fun onMapLoaded() = continuation.resume(Unit)
}
