/*
 * Puts the receiving Boolean into the editor under the key newsletter.
 */
package auth.storage

import android.content.SharedPreferences
import app.extensions.putPreference

val Boolean.putNewsletterInEditor: (SharedPreferences.Editor) -> Unit
    get() = { editor ->
        editor.putPreference("newsletter" to this)
    }
