package coroutines

import androidx.lifecycle.LiveData
import event.MutableEvent
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.shared.data.model.NetworkError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx's launch as the files call it: from Kotlin with named arguments, from Java in the
 * (scope, context, start, block, mask, marker) form where a null context or start is the default.
 */
open class CoroutineLauncher {

    companion object {

        /**
         * Network errors for the main screen to show: each reaches the screens open when it is
         * sent, so a screen created later does not show an older one again.
         */
        @JvmStatic
        val error: LiveData<NetworkError> = MutableEvent(sticky = false)

        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job = scope.launch(context, start, block)

        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
            marker: Any?
        ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
    }
}
