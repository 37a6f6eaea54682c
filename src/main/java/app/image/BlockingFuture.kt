package app.image

import android.os.Looper
import app.logging.Logger
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Wraps a [Future] whose result may only be retrieved off the main thread
 * @param future The underlying [Future] that is called
 */
open class BlockingFuture<T>(val future: Future<T>, val logger: Logger, val executor: Executor) {

    /**
     * Retrieves result from the future
     * @throws IllegalThreadStateException when this is called from the UI thread
     */
    fun await(): T {
        // Compares loopers so a blocking get never runs on the main thread; background threads
        // without a looper pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalThreadStateException("Operation should not run from main thread.")
        }

        // Blocks until done; a failed task surfaces as ExecutionException.
        return future.get()
    }

}
