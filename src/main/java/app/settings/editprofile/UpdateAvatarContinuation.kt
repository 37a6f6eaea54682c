/*
 * Uploads the avatar bytes with loading shown; the unwrapped result is discarded, so no view-model
 * state records success.
 */
package app.settings.editprofile

import app.extensions.unwrap
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

suspend fun UpdateAvatarContinuation(viewModel: SettingsEditProfileViewModel, bytesArray: ByteArray) {
        viewModel.startLoading()
        viewModel.repository.updateAvatar(bytesArray).unwrap()
        viewModel.stopLoading()
    }
