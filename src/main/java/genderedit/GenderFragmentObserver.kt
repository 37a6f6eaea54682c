package genderedit

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.shared.data.model.Gender

/**
 * The gender screen's streams: 0 the saving flag (save button or loader), 1 the chosen gender,
 * 2 the field's error (a string id or null), 3 a save the server accepted (leaves the screen).
 */
class GenderFragmentObserver<T>(
    val fragment: SettingsEditProfileGenderFragment,
    val type: Int,
) : Observer<T> {
    override fun onChanged(value: T) {
        when (type) {
            0 -> {
                val isSaving = value == true
                fragment.binding.saveButton.isVisible = !isSaving
                fragment.binding.loader.isVisible = isSaving
            }
            1 -> (value as Gender?)?.let {
                fragment.binding.genderName.text = fragment.getString(it.translatedName)
            }
            2 -> fragment.binding.gender.error = value as Int?
            else -> fragment.navGraph.navigateUp()
        }
    }
}
