package messaging

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/** A connection to an in-app service that intents are handed to. */
class AppServiceConnection {
    /** An [intent] waiting for the service; [task] completes once the service has handled it. */
    class PendingBind(val intent: Intent) {
        private val source = TaskCompletionSource<Void?>()

        val task: Task<Void?> get() = source.task

        fun finish() {
            source.trySetResult(null)
        }
    }
}
