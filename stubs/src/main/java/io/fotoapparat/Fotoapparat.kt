// Stand-in for io.fotoapparat:fotoapparat's Fotoapparat (not served by any registry here). The
// camera is a device this machine doesn't have: this one plays a device with a back and a front
// camera. Its "frames" and "photos" are generated pictures (a gradient, mirrored for the front
// lens) at the resolution the configuration selects, so code downstream has real bitmaps to process.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import app.image.BitmapPhoto
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.single
import io.fotoapparat.view.CameraView

class Fotoapparat @JvmOverloads constructor(
    context: Context,
    private val view: CameraView,
    focusView: View? = null,
    private var lensPosition: (Iterable<LensPosition>) -> LensPosition? = single(LensPosition.Back),
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    private var cameraConfiguration: CameraConfiguration = CameraConfiguration()
) {
    private var started = false
    private var lens: LensPosition? = null

    fun start() {
        lens = lensPosition(LENSES) ?: throw CameraException("No camera matches the lens selector")
        started = true
        view.showFrame(frame(cameraConfiguration.previewResolution(RESOLUTIONS)), scaleType)
    }

    fun stop() {
        started = false
        view.showFrame(null, scaleType)
    }

    fun switchTo(lensPosition: (Iterable<LensPosition>) -> LensPosition?, cameraConfiguration: CameraConfiguration) {
        this.lensPosition = lensPosition
        this.cameraConfiguration = cameraConfiguration
        if (started) {
            start()
        }
    }

    fun takePicture(): PhotoResult = PhotoResult {
        if (!started) throw CameraException("Camera is not started")
        frame(cameraConfiguration.pictureResolution(RESOLUTIONS))?.let { BitmapPhoto(it, 0) }
    }

    private fun frame(resolution: Resolution?): Bitmap? {
        val size = resolution ?: return null
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        val front = lens == LensPosition.Front
        val paint = Paint().apply {
            shader = LinearGradient(
                if (front) size.width.toFloat() else 0f, 0f, if (front) 0f else size.width.toFloat(), size.height.toFloat(),
                Color.rgb(70, 90, 120), Color.rgb(200, 180, 150), Shader.TileMode.CLAMP
            )
        }
        Canvas(bitmap).drawRect(0f, 0f, size.width.toFloat(), size.height.toFloat(), paint)
        return bitmap
    }

    private companion object {
        val LENSES = listOf(LensPosition.Back, LensPosition.Front)
        val RESOLUTIONS = listOf(Resolution(1600, 1200), Resolution(1280, 960), Resolution(1920, 1080), Resolution(640, 480))
    }
}
