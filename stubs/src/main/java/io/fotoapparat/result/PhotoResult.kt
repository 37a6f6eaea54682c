// Stand-in for io.fotoapparat:fotoapparat's picture results (not served by any registry here). The
// photo type is the app's own app.image.BitmapPhoto (the same bitmap + rotation pair).
package io.fotoapparat.result

import android.os.Handler
import android.os.Looper
import app.image.BitmapPhoto

class PhotoResult internal constructor(private val photo: () -> BitmapPhoto?) {
    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(photo)
}

/** A value handed to the callback on the main thread (null if making it failed). */
class PendingResult<T> internal constructor(private val producer: () -> T?) {
    fun await(): T? = producer()

    fun whenAvailable(callback: (T?) -> Unit) {
        val value = runCatching(producer).getOrNull()
        Handler(Looper.getMainLooper()).post { callback(value) }
    }
}
