/*
 * Shows a registration form whose fields and checkboxes are filled from a SportIdViewModel shared
 * with the activity, and each edit or toggle is written straight back to it. Tapping the register
 * button calls viewModel.register(). The date of birth comes from a DatePickerDialog that reports
 * to this fragment's onDateSet, which stores a formatted string in the view model. Nationality
 * comes from a popup menu built from the countries list. LiveData observers then show the date,
 * the chosen country, the loading spinner and any field errors, while optional arguments set a
 * tint color and choose the terms text.
 */
package nu.veldezo.sportid.register

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import events.tracx.mitjamaratosantapola.R
import app.di.SportIdKoinComponent
import app.extensions.createStyledText
import app.extensions.doAfterTextChanged
import app.extensions.formatDate
import app.extensions.viewBinding
import app.text.TermsTextFormatter
import nu.veldezo.sportid.databinding.FragmentVeldezoRegisterBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportid.viewmodel.SportIdViewModel
import java.util.Calendar

/**
 * Implements OnDateSetListener so that the fragment itself can be passed as the date dialog's
 * callback.
 */
class VeldezoRegisterFragment : Fragment(R.layout.fragment_veldezo_register), DatePickerDialog.OnDateSetListener, SportIdKoinComponent {

    /**
     * The lambda empties termsText and removes its movement method, dropping the clickable spans
     * set in onViewCreated.
     */
    private val binding by viewBinding(FragmentVeldezoRegisterBinding::bind) {
        it.termsText.text = ""
        it.termsText.movementMethod = null
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so the form values are kept
     * when this view is recreated.
     */
    val viewModel: SportIdViewModel by sharedViewModel()

    // Theme colors
    private val customPrimaryColor: Int? by lazy { requireArguments().getInt("extra_custom_primary", -1).takeIf { it != -1 } }

    // PoE Editor
    private val usesPoeEditor: Boolean by lazy { requireArguments().getBoolean("extra_uses_poe_editor", false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tinting only happens when a custom color argument was supplied; otherwise the layout's
        // own colors stay.
        customPrimaryColor?.let { customColor ->
            val customColorState = ColorStateList.valueOf(customColor)
            with(binding) {
                back.imageTintList = customColorState
                title.setTextColor(customColor)
                dateOfBirth.setIconTint(customColor)
                password.setIconTint(customColor)
                newsletterCheck.backgroundTintList = customColorState
                termsCheck.backgroundTintList = customColorState
                termsText.setLinkTextColor(customColor)
                ageCheck.backgroundTintList = customColorState
                registerButton.backgroundTintList = customColorState
                registerButtonProgress.indeterminateTintList = customColorState
            }
        }

        with(binding) {
            back.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Each field is filled before its listener is attached, so restoring the saved value
            // does not count as a user edit.
            firstName.setText(viewModel.firstName)
            firstName.editText.doAfterTextChanged { viewModel.firstName = it }
            lastName.setText(viewModel.lastName)
            lastName.editText.doAfterTextChanged { viewModel.lastName = it }
            email.setText(viewModel.email)
            email.editText.doAfterTextChanged { viewModel.email = it }
            password.setText(viewModel.password)
            password.editText.doAfterTextChanged { viewModel.password = it }

            // isChecked is set before the listener is registered, so restoring the state does not
            // call back into the view model.
            newsletterCheck.isChecked = viewModel.newsletterAccepted
            newsletterCheck.setOnCheckedChangeListener { _, isChecked ->
                viewModel.newsletterAccepted = isChecked
            }

            termsCheck.isChecked = viewModel.termsAccepted
            termsCheck.setOnCheckedChangeListener { _, isChecked ->
                viewModel.termsAccepted = isChecked
            }

            ageCheck.isChecked = viewModel.ageConfirmed
            ageCheck.setOnCheckedChangeListener { _, isChecked ->
                viewModel.ageConfirmed = isChecked
            }

            dateOfBirth.setOnClickListener {
                // The dialog always opens at 1 January 1990 (Calendar months start at 0), not at a
                // date picked earlier.
                DatePickerDialog(
                    requireContext(),
                    this@VeldezoRegisterFragment,
                    1990,
                    0,
                    1,
                ).show()
            }

            val popupMenu = PopupMenu(requireContext(), nationality)

            // Each item's id and order equal its index in countries, so the third country gets id
            // 2 and can be looked up by id on click.
            viewModel.countries.forEachIndexed { index, country ->
                popupMenu.menu.add(0, index, index, requireContext().createStyledText(country.localizedName, R.font.regular, R.dimen.text))
            }

            popupMenu.setOnMenuItemClickListener { menuItem ->
                viewModel.nationality.value = viewModel.countries[menuItem.itemId]
                // Returning true marks the click as handled.
                true
            }

            registerButton.setOnClickListener {
                viewModel.register()
            }

            nationality.setOnClickListener {
                popupMenu.show()
            }

            // Without LinkMovementMethod the ClickableSpans below would not react to taps.
            termsText.movementMethod = LinkMovementMethod()

            // Privacy terms
            if (usesPoeEditor) {
                val privacyPolicyText = getString(R.string.register_privacy_policy_text)
                val privacyPolicyUrl = getString(R.string.privacy_policy_url)
                // This append overload spans the whole appended text, so tapping anywhere in the
                // privacy label opens its URL with ACTION_VIEW.
                val privacyText = SpannableStringBuilder().append(
                    privacyPolicyText,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                        }
                    },
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )

                val termsConditionsText = getString(R.string.register_terms_and_conditions_text)
                val termsConditionsUrl = getString(R.string.terms_conditions_url)
                // The same pattern, with the terms URL, for the terms-and-conditions label.
                val termsText2 = SpannableStringBuilder().append(
                    termsConditionsText,
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsConditionsUrl)))
                        }
                    },
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )

                // The formatter receives the template resource plus both linked labels to build
                // the final text.
                termsText.text = TermsTextFormatter.format(getText(R.string.register_privacy_terms_formatted), privacyText, termsText2)
            } else {
                // Without PoE Editor a fixed string resource is shown, with no spans added here.
                termsText.text = getText(R.string.register_privacy_terms)
            }
        }

        // The progress bar is shown while loading and removed from layout (GONE) otherwise.
        viewModel.isLoading.observe(viewLifecycleOwner) { binding.registerButtonProgress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.nationality.observe(viewLifecycleOwner) { it?.let { country -> binding.nationality.setText(country.localizedName) } }
        // Null values are ignored, so an error already on a field is not cleared by these
        // observers.
        viewModel.firstNameError.observe(viewLifecycleOwner) { it?.let { error -> binding.firstName.error = error } }
        viewModel.dateOfBirth.observe(viewLifecycleOwner) { it?.let { date -> binding.dateOfBirth.setText(date) } }
        viewModel.lastNameError.observe(viewLifecycleOwner) { it?.let { error -> binding.lastName.error = error } }
        viewModel.emailError.observe(viewLifecycleOwner) { it?.let { error -> binding.email.error = error } }
        viewModel.passwordError.observe(viewLifecycleOwner) { it?.let { error -> binding.password.error = error } }
        viewModel.dateOfBirthError.observe(viewLifecycleOwner) { it?.let { error -> binding.dateOfBirth.error = error } }
        viewModel.nationalityError.observe(viewLifecycleOwner) { it?.let { error -> binding.nationality.error = error } }
    }

    /**
     * The month arrives zero-based, matching Calendar.set; picking 5 March 2001 gives month 2 and
     * stores "05-03-2001".
     */
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        viewModel.dateOfBirth.value = calendar.time.formatDate("dd-MM-yyyy")
        // Removing focus leaves the date field once a date has been chosen.
        binding.dateOfBirth.clearFocus()
    }

    companion object
}
