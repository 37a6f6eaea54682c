package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.extensions.setOnItemClick

/**
 * Helpers of the selfie overlay lists: item clicks, the loading placeholder, and a view laid out
 * and drawn off screen.
 */
object ImageRequestHelper {

    @JvmStatic
    fun setOnItemClickListener(holder: RecyclerView.ViewHolder, onClick: (Int) -> Unit) =
        holder.setOnItemClick(onClick)

    /** Measures and lays out a view that is not attached, at exactly [width] by [height]. */
    @JvmStatic
    fun measureAndLayout(view: View, width: Int, height: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
    }

    /** Draws a laid-out view into a bitmap of its size. */
    @JvmStatic
    fun renderToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun loadingDrawable(context: Context): Drawable = CircularProgressDrawable(context).apply {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }
}
