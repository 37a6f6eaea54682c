package app.settings.editprofile2

import android.text.Selection
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment

/**
 * Shows the start number of the observed profile in the input field, moves the cursor
 * to its end and passes the profile on to the view model.
 */
class ProfileObserver(private val fragment: SettingsEditProfileStartNumberFragment) :
    Observer<Profile?> {
    override fun onChanged(value: Profile?) {
        // A null profile is ignored, so neither the input field nor the view model is updated.
        value?.let { profile ->
            (fragment.binding.startNumberLayout.startNumberInput as AppCompatEditText).let { item ->
                item.setText(profile.eventSettings?.startNumber ?: "")
                // Puts the cursor after the last character, so typing continues after the shown
                // number.
                item.text?.let { Selection.setSelection(it, it.length) }
            }
            // The view model gets the profile only after the field holds its start number.
            fragment.viewModel.updateParticipantState(profile)
        }
    }
}
