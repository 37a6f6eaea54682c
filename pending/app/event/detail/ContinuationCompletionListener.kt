package app.event.detail

import f4.b_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCompletionListener(private val continuation: Continuation<Unit>) : b_2.d_2 {
    /**
     * Resumes the suspended caller once this callback fires.
     */
    override fun a() {
        continuation.resume(Unit)
    }
}
