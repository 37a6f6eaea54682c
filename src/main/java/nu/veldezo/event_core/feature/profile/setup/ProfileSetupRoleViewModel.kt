/*
 * Holds the chosen role, which starts as participant. setRole posts the new role, so observers see
 * it on the main thread after the call returns, and isParticipant follows it.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import nu.veldezo.event_core.data.model.ProfileRole
import viewmodel.BaseViewModel

class ProfileSetupRoleViewModel : BaseViewModel() {

    val mutableRole = MutableLiveData(ProfileRole.PARTICIPANT)
    val role: LiveData<ProfileRole> = mutableRole
    val isParticipant: LiveData<Boolean> = role.map { it == ProfileRole.PARTICIPANT }

    fun setRole(role: ProfileRole) {
        mutableRole.postValue(role)
    }
}
