package coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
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

        /** The screens that show [error], oldest first. */
        @JvmStatic
        val screens = mutableListOf<LifecycleOwner>()

        /**
         * Network errors for the screens to show: each is shown once, by the screen on top when it
         * is sent (the newest started one), or when none is, by the next screen that starts.
         */
        @JvmStatic
        val error: LiveData<NetworkError> = object : MutableEvent<NetworkError>() {
            private var sent = 0
            private var shown = 0

            override fun setValue(value: NetworkError) {
                sent++
                super.setValue(value)
            }

            override fun observe(owner: LifecycleOwner, observer: Observer<in NetworkError>) {
                screens += owner
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) screens -= owner })
                super.observe(owner) { error ->
                    if (shown < sent && screens.lastOrNull { it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) } === owner) {
                        shown = sent
                        observer.onChanged(error)
                    }
                }
            }
        }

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
