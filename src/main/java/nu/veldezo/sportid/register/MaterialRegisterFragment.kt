/*
 * A registration form fragment that keeps its inputs in step with a shared SportIdViewModel and
 * can tint its controls with a custom colour taken from the arguments. Each input is first filled
 * from the view model, and each later edit or check change is written back to it. The date picker
 * and the country popup store their picks in view model LiveData. Observers then push those
 * values, together with loading state, field errors and age-box visibility, back into the views.
 * Arguments must be present before the lazy colour and flag properties are read, because
 * requireArguments throws when they are missing.
 */
package nu.veldezo.sportid.register

import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import app.di.SportIdKoin
import events.tracx.mitjamaratosantapola.R
import extensions.createStyledText
import extensions.doAfterTextChanged
import extensions.formatDate
import extensions.viewBinding
import formatting.TermsFormatter
import nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sportid.viewmodel.SportIdViewModel
import java.util.Calendar

/**
 * Implementing OnDateSetListener lets the fragment pass itself to DatePickerDialog and receive the
 * picked date in onDateSet.
 */
class MaterialRegisterFragment : Fragment(R.layout.fragment_material_register), SportIdKoin,
    DatePickerDialog.OnDateSetListener {

    /**
     * sharedViewModel scopes the view model to the host activity, so form values outlive this
     * fragment's view.
     */
    val viewModel: SportIdViewModel by sharedViewModel()
    /**
     * The lambda given to viewBinding clears termsText's text and movement method; when it runs is
     * decided by that extension.
     */
    private val binding by viewBinding(FragmentMaterialRegisterBinding::bind) {
        it.termsText.text = ""
        it.termsText.movementMethod = null
    }

    /**
     * The value -1 marks "no colour", so a colour int of -1, which is opaque white (0xFFFFFFFF),
     * is read as absent and gives null.
     */
    private val customPrimaryColor by lazy {
        requireArguments().getInt("extra_custom_primary", -1).let {
            if (it != -1) {
                it
            } else {
                null
            }
        }
    }

    /**
     * When the flag is missing it defaults to false, which selects the plain terms string further
     * down.
     */
    private val usesPoeEditor by lazy {
        requireArguments().getBoolean("extra_uses_poe_editor", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null colour skips every tint, so the layout's own colours stay.
        customPrimaryColor?.let { color ->
            val colorStateList = ColorStateList.valueOf(color)
            binding.back.imageTintList = colorStateList
            binding.title.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(binding.dateOfBirthInput, ColorStateList.valueOf(color))
            TextViewCompat.setCompoundDrawableTintList(binding.passwordInput, ColorStateList.valueOf(color))
            binding.newsletterCheck.backgroundTintList = colorStateList
            binding.termsCheck.backgroundTintList = colorStateList
            binding.termsText.setLinkTextColor(color)
            binding.ageCheck.backgroundTintList = colorStateList
            binding.registerButton.backgroundTintList = colorStateList
            binding.registerButtonProgress.indeterminateTintList = colorStateList
        }

        /**
         * Profile
         */

        // Back
        binding.back.setOnClickListener { requireActivity().onBackPressed() }

        // First name
        binding.firstNameInput.setText(viewModel.firstName)
        // The listener is attached only after setText, so filling the field from the view model
        // does not write straight back into it; the same order is used for each field below.
        binding.firstNameInput.doAfterTextChanged { viewModel.firstName = it }

        // Last name
        binding.lastNameInput.setText(viewModel.lastName)
        binding.lastNameInput.doAfterTextChanged { viewModel.lastName = it }

        // E-mail
        binding.emailInput.setText(viewModel.email)
        binding.emailInput.doAfterTextChanged { viewModel.email = it }

        // Password
        binding.passwordInput.setText(viewModel.password)
        binding.passwordInput.doAfterTextChanged { viewModel.password = it }

        // News-checkbox
        binding.newsletterCheck.isChecked = viewModel.isNewsletter
        binding.newsletterCheck.setOnCheckedChangeListener { _, isChecked -> viewModel.isNewsletter = isChecked }

        // Terms-checkbox
        binding.termsCheck.isChecked = viewModel.hasAcceptedTerms
        binding.termsCheck.setOnCheckedChangeListener { _, isChecked -> viewModel.hasAcceptedTerms = isChecked }

        // Age
        binding.ageCheck.isChecked = viewModel.isAgePermission
        binding.ageCheck.setOnCheckedChangeListener { _, isChecked -> viewModel.isAgePermission = isChecked }

        // Register
        binding.registerButton.setOnClickListener { viewModel.register() }

        /**
         * Places
         */

        // Country
        val popupCountries = PopupMenu(requireContext(), binding.nationality)
        // Each menu item's id and order equal its index in viewModel.countries, which the click
        // handler uses to find the country again.
        for ((index, country) in viewModel.countries.withIndex()) {
            popupCountries.menu.add(
                0,
                index,
                index,
                createStyledText(
                    requireContext(),
                    country.localizedName,
                    R.font.regular,
                    R.dimen.text
                )
            )
        }

        popupCountries.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(it: MenuItem?): Boolean {
                // This lookup assumes countries has not changed since the menu was built; a null
                // item throws here.
                val country = viewModel.countries[it!!.itemId]
                // Setting country fires the country observer, which writes the localized name into
                // nationalityInput.
                viewModel.country.value = country
                return true
            }
        })

        /**
         * Date picker
         */

        // Date of birth
        binding.dateOfBirthInput.setOnClickListener {
            // The dialog always opens on today's date, not on a previously chosen date of birth.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                requireContext(),
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        /**
         * Nationality
         */
        binding.nationalityInput.setOnClickListener { popupCountries.show() }

        /**
         * Fonts
         */
        binding.password.typeface = ResourcesCompat.getFont(requireContext(), R.font.regular)
        // Sets password masking in code; the line above sets the font on binding.password.
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()

        /**
         * PrivacyPolicy
         */
        binding.termsText.movementMethod = LinkMovementMethod()
        // When set, the terms text is built from the template with two clickable links; otherwise
        // a fixed string is shown without links.
        if (usesPoeEditor) {
            val privacyPolicyText = getString(R.string.register_privacy_policy_text)
            val privacyPolicyUrl = getString(R.string.privacy_policy_url)
            // SPAN_INCLUSIVE_INCLUSIVE makes the span cover the whole appended text, so tapping
            // anywhere in it opens the URL.
            val privacyPolicy = SpannableStringBuilder().append(
                privacyPolicyText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)))
                    }
                },
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            val termsConditionsText = getString(R.string.register_terms_and_conditions_text)
            val termsConditionsUrl = getString(R.string.terms_conditions_url)
            val termsConditions = SpannableStringBuilder().append(
                termsConditionsText,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsConditionsUrl)))
                    }
                },
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // TermsFormatter.format receives the template and both linked spans; the
            // LinkMovementMethod set above is what makes the spans clickable.
            binding.termsText.text = TermsFormatter.format(
                getText(R.string.register_privacy_terms_formatted),
                privacyPolicy,
                termsConditions
            )
        } else {
            binding.termsText.text = getText(R.string.register_privacy_terms)
        }

        // Observers
        viewModel.loading.observe(viewLifecycleOwner) { binding.registerButtonProgress.isVisible = it }
        // Error LiveData holds string resource ids; null becomes null and clears the field's
        // error.
        viewModel.firstNameErrorMessage.observe(viewLifecycleOwner) { binding.firstName.error = it?.let(::getString) }
        viewModel.lastNameErrorMessage.observe(viewLifecycleOwner) { binding.lastName.error = it?.let(::getString) }
        // dateOfBirth holds text that is already formatted, and it fills the input whether it was
        // set by onDateSet or by the view model.
        viewModel.dateOfBirth.observe(viewLifecycleOwner) { binding.dateOfBirthInput.setText(it) }
        viewModel.dateOfBirthErrorMessage.observe(viewLifecycleOwner) { binding.dateOfBirth.error = it?.let(::getString) }
        viewModel.emailErrorMessage.observe(viewLifecycleOwner) { binding.email.error = it?.let(::getString) }
        viewModel.passwordErrorMessage.observe(viewLifecycleOwner) { binding.password.error = it?.let(::getString) }
        viewModel.country.observe(viewLifecycleOwner) { binding.nationalityInput.setText(it?.localizedName) }
        viewModel.ageRequired.observe(viewLifecycleOwner) { binding.ageContainer.isVisible = it }
    }

    /**
     * DatePicker months run from 0, as Calendar's do, so they pass straight through; picking 5
     * March 1990 gives month 2 and the text "05-03-1990".
     */
    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.set(year, month, day)
        // The time of day from getInstance stays in cal, but the pattern drops it; the dateOfBirth
        // observer then shows the text.
        viewModel.dateOfBirth.value = cal.time.formatDate("dd-MM-yyyy")
        // Clears focus from the date-of-birth field once a date has been picked.
        binding.dateOfBirth.clearFocus()
    }

    companion object
}
