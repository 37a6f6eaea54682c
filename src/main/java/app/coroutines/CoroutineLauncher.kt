/*
 * Both launch entry points forward straight to coroutines.CoroutineLauncher.launch, so either name
 * reaches one code path. The object keeps no state of its own.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** [coroutines.CoroutineLauncher] under the name some files use. */
object CoroutineLauncher : coroutines.CoroutineLauncher() {

    /**
     * The defaults are no extra context and CoroutineStart.DEFAULT, and all four arguments pass
     * through unchanged.
     */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = coroutines.CoroutineLauncher.launch(scope, context, start, block)

    /**
     * Context and start may be null here; they, mask and marker reach the target exactly as given.
     */
    @JvmStatic
    fun `launch$default`(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        marker: Any?
    ): Job = coroutines.CoroutineLauncher.launch(scope, context, start, block, mask, marker)
}
