/*
 * Unlinks the start number through the view model's repository, bracketed by onWorkStarted and
 * onWorkFinished.
 */
package app.fensavan

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel

/**
 * Handles unlinking the user's start number from their profile.
 */
class UnlinkStartNumberJob(private val viewModel: ProfileStartNumberViewModel) {
    suspend fun run() {
        viewModel.onWorkStarted()

        val request = viewModel.repository.unlinkStartNumberRequest().unwrap()

        // The state resets to Idle only when unwrap returns non-null. A null result leaves uiState
        // unchanged, while onWorkFinished still runs.
        if (request != null) {
            viewModel.uiState.value = ProfileStartNumberViewModel.UiState.Idle
        }

        viewModel.onWorkFinished()
    }
}
