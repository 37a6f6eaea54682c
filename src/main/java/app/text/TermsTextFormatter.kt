package app.text

import android.text.SpannableStringBuilder

/**
 * Fills a "%1$s ... %2$s" string with styled pieces (e.g. clickable links), keeping their spans.
 */
object TermsTextFormatter {
    fun format(template: CharSequence, vararg args: CharSequence): CharSequence {
        val result = SpannableStringBuilder(template)
        args.forEachIndexed { index, arg ->
            val placeholder = "%${index + 1}\$s"
            val start = result.indexOf(placeholder)
            if (start >= 0) result.replace(start, start + placeholder.length, arg)
        }
        return result
    }
}
