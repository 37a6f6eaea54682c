/*
 * Fetches overlays through the view model's repository and stores them in mutableOverlays only
 * when unwrap returns non-null.
 */
package app.selfie

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.selfie.SelfieViewModel

suspend fun retrieveOverlays(viewModel: SelfieViewModel) {
    unwrap(apiCall {
        viewModel.repository.getOverlays()
    })?.let {
        viewModel.mutableOverlays.value = it
    }
}
