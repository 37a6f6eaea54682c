package drawable

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** A started spinner to show while an image loads. */
fun getCircularProgressDrawable(context: Context) = CircularProgressDrawable(context).apply {
    strokeWidth = 5f
    centerRadius = 30f
    start()
}
