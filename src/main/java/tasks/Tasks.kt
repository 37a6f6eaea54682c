package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/* Play services' task API under the names the app's files use. */

typealias PendingTask = Task<Any?>

typealias TaskCompletionListener = OnCompleteListener<Any?>

typealias TaskContinuation = Continuation<Any?, Any?>

typealias TaskSource = TaskCompletionSource<Any?>
