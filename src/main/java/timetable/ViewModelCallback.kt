/*
 * Resumes a suspended coroutine with the GoogleMap passed to onMapReady, so code waiting for the
 * map gets it as its result.
 */
package timetable

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class ViewModelCallback(
  val target: CancellableContinuation<GoogleMap?>,
) : OnMapReadyCallback {
  override fun onMapReady(message: GoogleMap) {
    target.resume(message)
  }
}
