/*
 * Serializes the token to JSON with Moshi and hands it to the editor under the key token.
 */
package auth.storage

import android.content.SharedPreferences
import app.extensions.putPreference
import nu.veldezo.sportid.data.model.AuthToken

val AuthToken.putTokenInEditor: (SharedPreferences.Editor) -> Unit
    get() = { editor ->
        editor.putPreference("token" to AuthPreferences.moshi.adapter(AuthToken::class.java).nullSafe().toJson(this))
    }
