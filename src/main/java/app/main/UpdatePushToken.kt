package app.main

import app.extensions.edit
import app.extensions.unwrap
import app.preferences.AppPreferences
import app.preferences.PushTokenPreferenceWriter
import nu.veldezo.event_core.feature.main.MainViewModel
import timber.log.Timber

/**
 * Gets called to update the push notification token to notify the API
 */
suspend fun MainViewModel.updatePushToken(token: String) {
    // The token is stored only when unwrap returns non-null, so a failed request keeps the
    // previously stored token.
    profileRepository.sendPushToken(token).unwrap()?.let {
        // Store the new push token if it was accepted by the API
        AppPreferences.defaultPreferences.edit(action = PushTokenPreferenceWriter(token))

        Timber.d("PUSH_TOKEN: %s", token)
    }
}
