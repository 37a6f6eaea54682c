/*
 * Handles the gender screen's buttons with one listener class that switches on type at each click.
 * The picker writes the chosen Gender straight into the view model's gender LiveData.
 */
package genderedit

import android.view.View
import androidx.appcompat.app.AlertDialog
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment

/**
 * The gender screen's clicks: 0 goes back, 1 saves the chosen gender, 2 opens the list of genders
 * to choose from.
 */
class GenderFragmentClickListener(
    val fragment: SettingsEditProfileGenderFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> fragment.navGraph.navigateUp()
            1 -> fragment.viewModel.saveGender()
            else -> {
                // The list is read once so that the dialog's labels and the index in which refer
                // to the same entries.
                val genders = fragment.genders
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.settings_edit_profile_gender)
                    .setItems(genders.map { fragment.getString(it.translatedName) }.toTypedArray()) { _, which ->
                        fragment.viewModel.gender.value = genders[which]
                    }
                    .show()
            }
        }
    }
}
