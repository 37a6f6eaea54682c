package app.event.detail

import f4.b_2
import f4.c_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationResultListener(private val continuation: CancellableContinuation<b_2>) : c_2 {
    /**
     * Resumes the suspended caller with the map this callback delivers.
     */
    override fun a(map: b_2) {
        continuation.resume(map)
    }
}
