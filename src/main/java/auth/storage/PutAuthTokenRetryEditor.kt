/*
 * Same write as putTokenInEditor: the token is serialized with Moshi and put under the key token.
 */
package auth.storage

import android.content.SharedPreferences
import app.extensions.putPreference
import nu.veldezo.sportid.data.model.AuthToken

val AuthToken.putTokenInEditorWithRetry: (SharedPreferences.Editor) -> Unit
    get() = { editor ->
        editor.putPreference("token" to AuthPreferences.moshi.adapter(AuthToken::class.java).nullSafe().toJson(this))
    }
