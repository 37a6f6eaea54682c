package executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The camera code's shared executors. */
object CameraExecutors {
    /** Runs preview-frame handling off the camera callback thread, one frame at a time. */
    @JvmStatic
    val frameProcessingExecutor: ExecutorService = Executors.newSingleThreadExecutor()
}
