/*
 * Shows the profile's date of birth and lets the user pick a new one in a DatePickerDialog, then
 * saves it through the edit-profile view model. The fragment itself is the dialog's date listener,
 * so confirmed picks arrive in onDateSet and are written to the view model's dob. The field shows
 * the view model's dobText, and the save button calls saveDateOfBirth. A success event from saving
 * pops back to the previous screen.
 */
package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.observeEvents
import extensions.viewBinding
import java.time.LocalDate
import java.util.Calendar
import navigation.navController
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel

/**
 * Edit the profile's date of birth
 */
class SettingsEditProfileDateOfBirthFragment :
    Hilt_SettingsEditProfileDateOfBirthFragment(R.layout.fragment_settings_edit_profile_date_of_birth),
    DatePickerDialog.OnDateSetListener {

    private val binding by viewBinding(DateOfBirthBindingFactory)

    /**
     * Shared through the editProfile graph with the country screen, so a dob picked here survives
     * until that graph's back stack entry goes away.
     */
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val navArgs by navController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        back.setOnClickListener { findNavController().popBackStack() }

        // Save button
        saveButton.setOnClickListener { viewModel.saveDateOfBirth() }

        // Loading
        loader.indeterminateTintList = SelectedEvent.primaryColorStateList

        // Date of birth
        dateOfBirth.setIconTint(SelectedEvent.primaryColor)
        // Opens the picker at the already chosen date, or at today's date when none is set.
        dateOfBirth.setOnClickListener {
            // Start from the chosen date or today
            val initial = viewModel.dob.value ?: LocalDate.now()

            // DatePickerDialog counts months from 0 while LocalDate counts from 1, so a dob in
            // March (monthValue 3) opens the dialog at month 2.
            DatePickerDialog(
                requireContext(),
                this@SettingsEditProfileDateOfBirthFragment,
                initial.year,
                initial.monthValue - 1,
                initial.dayOfMonth,
            ).show()
        }
        // When the field gains focus, it opens the picker as a click would, and then clears its
        // focus so that the next focus gain opens the picker again.
        dateOfBirth.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dateOfBirth.performClick()
                dateOfBirth.clearFocus()
            }
        }

        // Saving
        viewModel.loading.observe(viewLifecycleOwner) {
            loader.isVisible = it
        }

        // Date of birth
        viewModel.dobText.observe(viewLifecycleOwner) {
            dateOfBirth.editText?.setText(it)
        }

        // Error
        viewModel.dobError.observe(viewLifecycleOwner) { error ->
            dateOfBirth.error = error
        }

        // Success
        viewModel.success.observeEvents(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Get initial value from profile
        mainViewModel.profile.observe(viewLifecycleOwner) {
            // A profile emission writes the profile's date of birth into the shared view model
            // only while no date has been picked yet.
            if (viewModel.dob.value == null) viewModel.dob.value = it?.dob
        }
    }

    /**
     * Called by the dialog when the user confirms a date; the field's focus is cleared before the
     * new value is stored.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        Calendar.getInstance().apply {
            set(year, month, day, 0, 0, 0)
            binding.dateOfBirth.clearFocus()
            // Converts the dialog's 0-based month back, so month 2 from the dialog becomes March
            // in the stored LocalDate.
            viewModel.dob.value = LocalDate.of(year, month + 1, day)
        }
    }
}
