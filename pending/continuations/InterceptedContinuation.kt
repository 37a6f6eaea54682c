package continuations

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base class for [Continuation] implementations that keep a [CoroutineContext] and release their
 * intercepted continuation through its [ContinuationInterceptor].
 */
internal abstract class InterceptedContinuation(
    completion: Continuation<Any?>?,
    private val storedContext: CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * A secondary constructor that takes a [Continuation] parameter and extracts the [CoroutineContext] from it,
     * or uses no context if the completion is `null`.
     *
     * @param completion The [Continuation] to use to extract the context from.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws NullPointerException when built with a null completion and no explicit context, so
     * such instances must not read context.
     */
    override val context: CoroutineContext
        get() = storedContext!!

    /**
     * Not serialized with the continuation.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val current = intercepted
        // Nothing is handed back to the interceptor when nothing was intercepted or the
        // continuation intercepted to itself.
        if (current != null && current !== this) {
            (context[ContinuationInterceptor] as ContinuationInterceptor)
                .releaseInterceptedContinuation(current)
        }
        // Marks the intercepted continuation as released
        intercepted = CompletedContinuation
    }
}
