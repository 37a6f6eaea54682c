package sportid.viewmodel

import auth.storage.AuthPreferences

/** Ends the signed-in session on this device: the stored token goes, the installation id stays. */
object SessionCleaner {

    fun clear(commit: Boolean) {
        val editor = AuthPreferences.defaultPreferences.edit().remove("token")
        if (commit) editor.commit() else editor.apply()
    }
}
