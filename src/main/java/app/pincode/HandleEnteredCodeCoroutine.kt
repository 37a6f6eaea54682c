/*
 * Submits an entered pin code for the view model's participant, selecting the returned participant
 * or clearing the input when none comes back.
 */
package app.pincode

import app.extensions.unwrap
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel

suspend fun handleEnteredCode(viewModel: FollowPinCodeViewModel, enteredCode: String) {
    viewModel.awaitReady()

    // Throws if the participant LiveData still holds no value.
    val participant = viewModel.repository.followParticipant(viewModel.participant.value!!.id, enteredCode)
        .unwrap()
    if (participant != null) {
        viewModel.selectedParticipant.setValue(participant)
    } else {
        viewModel.clearInput()
    }

    viewModel.awaitCompletion()
}
