package app.profile.setup

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel

suspend fun ProfileSetupViewModel.sendNotificationSettings(body: EventSettings) {
    showLoading()
    // The page advances only when unwrap returns a non-null result.
    repository.saveNotificationSettings(body).unwrap()?.let {
        incrementPageNumber()
    }

    hideLoading()
}
