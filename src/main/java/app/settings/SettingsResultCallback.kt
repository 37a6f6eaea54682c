package app.settings

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import extensions.apiCall
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsFragment
import repository.create

/**
 * Result of the register (0) or login (1) screen: on success the profile is fetched again (a new
 * account's profile is created first, as the profile tab's register result does), then the push
 * token is sent for the signed-in user.
 */
class SettingsResultCallback(
    val fragment: SettingsFragment,
    val index: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                if (index == 0) apiCall { viewModel.repository.create(emptyMap()) }
                viewModel.retrieveProfile(MainRefreshAction(fragment))
            }
        }
    }
}
