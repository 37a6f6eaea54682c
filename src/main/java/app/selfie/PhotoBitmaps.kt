package app.selfie

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import app.navigation.NavigationUtils
import app.util2.ImageRequestHelper

// The bitmap helpers the selfie processing calls on app.navigation.NavigationUtils (an R8-merged
// static holder), written as its extensions here, beside their only callers.

fun NavigationUtils.prepareView(view: View, width: Int, height: Int) =
    ImageRequestHelper.measureAndLayout(view, width, height)

fun NavigationUtils.captureView(view: View): Bitmap = ImageRequestHelper.renderToBitmap(view)

/** Scales [bitmap] to fill [width] by [height], cropping the centre of what sticks out. */
fun NavigationUtils.scaleBitmap(bitmap: Bitmap?, width: Int, height: Int): Bitmap {
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    if (bitmap == null) return result
    val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
    val srcWidth = (width / scale).toInt().coerceIn(1, bitmap.width)
    val srcHeight = (height / scale).toInt().coerceIn(1, bitmap.height)
    val left = (bitmap.width - srcWidth) / 2
    val top = (bitmap.height - srcHeight) / 2
    Canvas(result).drawBitmap(bitmap, Rect(left, top, left + srcWidth, top + srcHeight), Rect(0, 0, width, height), null)
    return result
}

fun NavigationUtils.rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    if (degrees % 360f == 0f) return bitmap
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun NavigationUtils.mirrorBitmap(bitmap: Bitmap): Bitmap {
    val matrix = Matrix().apply { preScale(-1f, 1f) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** Draws [top] over [bottom], stretched to its bounds, in a new bitmap. */
fun NavigationUtils.overlayBitmaps(bottom: Bitmap, top: Bitmap): Bitmap {
    val result = bottom.copy(Bitmap.Config.ARGB_8888, true)
    Canvas(result).drawBitmap(top, null, Rect(0, 0, result.width, result.height), null)
    return result
}
