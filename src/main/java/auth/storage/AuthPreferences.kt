/*
 * Reads the stored auth token and unique identifier from two SharedPreferences instances, with the
 * token kept as Moshi JSON under the key token.
 */
package auth.storage

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import nu.veldezo.sportid.data.model.AuthToken

object AuthPreferences {

    /**
     * All three properties must be assigned before any call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moshi: Moshi
    lateinit var defaultPreferences: SharedPreferences
    lateinit var shouldBackupPreferences: SharedPreferences

    /**
     * Same lookup as readToken: no stored string gives null, otherwise the JSON is parsed.
     */
    fun getToken(): AuthToken? = defaultPreferences.getString("token", null)
        ?.let { tokenString ->
            moshi.adapter(AuthToken::class.java).fromJson(tokenString)
        }

    fun readToken(): AuthToken? {
        return defaultPreferences.getString("token", null)
            ?.let { tokenString ->
                moshi.adapter(AuthToken::class.java).fromJson(tokenString)
            }
    }

    fun uniqueIdentifier(): String? {
        return shouldBackupPreferences.getString("unique_identifier", null)
    }

    fun hasUniqueIdentifier(): Boolean {
        return uniqueIdentifier() != null
    }

    /** [hasStoredToken] under the name the settings updates call. */
    fun hasToken(): Boolean = hasStoredToken()

    fun hasStoredToken(): Boolean {
        return readToken() != null
    }
}
