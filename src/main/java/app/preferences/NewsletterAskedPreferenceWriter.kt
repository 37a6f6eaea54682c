/*
 * Stores the ids ";"-joined under "newsletter_asked", the form AppPreferences.getNewsletterAsked
 * splits back, so [4, 9] becomes "4;9" and reads back as [4, 9].
 */
package app.preferences

import android.content.SharedPreferences
import app.extensions.putPreference

class NewsletterAskedPreferenceWriter(private val newsletterAsked: List<Long>) :
    (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        putPreference(editor, "newsletter_asked" to newsletterAsked.joinToString(";"))
    }
}
