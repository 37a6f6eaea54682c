package timetable

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import maps.MapController
import maps.MapReadyCallback

class ViewModelCallback(
  val target: CancellableContinuation<MapController?>,
) : MapReadyCallback {
  /**
   * Resumes the suspended caller, and a null controller is passed through. It must fire at most
   * once.
   */
  override fun onResult(message: MapController?) {
    target.resume(message)
  }
}
