package app.profile3

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.logout.LogoutHandler
import app.logout.LogoutHandlers
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.ProfileFragment

/** The logout dialog's yes button: logs out through the main view model, keeping the profile. */
class ProfileLogoutClickListener(private val fragment: ProfileFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val mainViewModel = fragment.mainViewModel
        LogoutHandlers.handler = LogoutHandler { mainViewModel.logout(false) }
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.logout() }
    }
}
