/*
 * Applies a given typeface to spanned text both when drawing and when measuring; a null typeface
 * leaves the paint unchanged.
 */
package widgets

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        typeface?.let { ds.typeface = it }
    }

    override fun updateMeasureState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
