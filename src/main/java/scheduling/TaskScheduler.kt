package scheduling

import okhttp3.internal.concurrent.TaskRunner

/** OkHttp's background task runner under the name the app's files use. */
object TaskScheduler {
    @JvmField
    val DEFAULT: TaskRunner = TaskRunner.INSTANCE
}
