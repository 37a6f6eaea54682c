package app.settings.editprofile

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

/**
 * The edit-profile dialogs' buttons: 0 removes the account, 1 takes a new photo, 2 picks one from
 * the gallery.
 */
class EditProfileClickListener(
    val fragment: SettingsEditProfileFragment,
    val code: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (code) {
            0 -> fragment.lifecycleScope.launch { RemoveAccountContinuation(fragment) }
            1 -> fragment.requestCameraImage()
            else -> fragment.galleryLauncher.launch("image/*")
        }
    }
}
