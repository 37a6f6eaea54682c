/*
 * Runs once the description has been measured. Text longer than three lines is clamped to three
 * and a read-more button appears, whose click listener receives the full line count.
 */
package app.event.detail

import android.view.View
import android.widget.TextView
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class ReadMoreLayoutListener(private val fragment: EventDetailBottomSheetFragment) : (TextView, Int, Int) -> Unit {

    override fun invoke(textView: TextView, width: Int, height: Int) {
        val lineCount = textView.lineCount
        // Text of three lines or fewer leaves the read-more button and max lines untouched.
        if (lineCount > 3) {
            textView.maxLines = 3
            this.fragment.binding.readMore.visibility = View.VISIBLE
            this.fragment.binding.readMore.setOnClickListener(ReadMoreClickListener(textView, lineCount, this.fragment))
        }
    }
}
