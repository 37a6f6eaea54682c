package app.settings

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.SettingsFragment

/**
 * The logout dialog's yes button: signs out through the activity's MainViewModel, keeping the
 * profile.
 */
class LogoutClickListener(
    val fragment: SettingsFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val mainViewModel = fragment.mainViewModel
        mainViewModel.viewModelScope.launch {
            mainViewModel.logout(false)
        }
    }
}
