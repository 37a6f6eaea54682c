package app.profile.setup

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel

suspend fun ProfileSetupViewModel.updateAvatar(byteArray: ByteArray) {
    this.showLoading()
    // The upload result is unwrapped but discarded; no page change follows.
    apiCall {
        repository.uploadAvatar(byteArray)
    }.unwrap()
    this.hideLoading()
}
