package app.photo

import f9.c_2
import f9.e_2
import f9.g_2
import io.fotoapparat.exception.camera.CameraException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import app.image.h_2

/**
 * Takes a picture with the selected camera and waits until the picture callback has delivered the photo.
 */
suspend fun takePhoto(holder: g_2): h_2 {
    // The latch lets the picture callback signal completion; await blocks the calling thread until
    // it counts down once.
    val ctx: c_2 = holder.c.y()
    ctx.j.b()
    val camera = ctx.e
    val orientation = ctx.h.a

    val latch = CountDownLatch(1)
    val ref = AtomicReference<h_2>()
    camera.takePicture(null, null, null, e_2(ref, orientation, latch))
    latch.await()
    val photo: h_2 = ref.get()

    // A CameraException here is ignored, so the taken photo is still returned.
    try {
        ctx.e()
    } catch (ignored: CameraException) {
    }
    return photo
}
