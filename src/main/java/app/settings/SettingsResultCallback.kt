package app.settings

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import nu.veldezo.event_core.feature.settings.SettingsFragment

/**
 * Result of the register (0) or login (1) screen: on success the profile is fetched again, then
 * the push token is sent for the signed-in user.
 */
class SettingsResultCallback(
    val fragment: SettingsFragment,
    val index: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.retrieveProfile(MainRefreshAction(fragment))
        }
    }
}
