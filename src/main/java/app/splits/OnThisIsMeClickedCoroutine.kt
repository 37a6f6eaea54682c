/*
 * Loads the profile in the view model scope and posts which follow-up view to show.
 */
package app.splits

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel

internal fun ParticipantDetailViewModel.onThisIsMeClicked() {
    viewModelScope.launch {
        val profile = profileRepository.service.getProfile()
        // Without a profile the ranking button shows; otherwise the map does.
        if (profile == null) {
            showRankingButton.postValue(true)
        } else {
            showMap.postValue(true)
        }
    }
}
