package app.settings.editprofile2

import android.content.DialogInterface
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment

/**
 * The disconnect dialog's yes button: sends an empty start number, which unlinks the participant.
 */
class SettingsStartNumberDisconnectListener(
    private val fragment: SettingsEditProfileStartNumberFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.setStartNumber("")
        fragment.viewModel.updateStartNumber()
    }
}
