/*
 * Puts the receiving string into the editor under the key unique_identifier.
 */
package auth.storage

import android.content.SharedPreferences
import app.extensions.putPreference

val String.putIdentifierInEditor: (SharedPreferences.Editor) -> Unit
    get() = { editor ->
        editor.putPreference("unique_identifier" to this)
    }
