package timetable

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import maps.MapController

class UnitCallback(
  val continuation: Continuation<Unit>,
) : MapController.LoadedCallback {
  /**
   * Resumes the waiting coroutine when loading finishes. A second call throws.
   */
  override fun onResult() = continuation.resume(Unit)
}
