package shared

import android.content.res.Resources

object CameraUpdates {
    /** [dp] in pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
