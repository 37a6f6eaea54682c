/*
 * Holds the channel-enabled map for the notifications page; the fragment writes mutablePreferences
 * and observes preferences.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel

class ProfileSetupNotificationsViewModel : BaseViewModel() {

    val mutablePreferences = MutableLiveData<Map<String, Boolean>>()
    val preferences: LiveData<Map<String, Boolean>> = mutablePreferences
}
