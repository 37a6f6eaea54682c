/*
 * Shows the email verification screen for the address passed in the navigation arguments. It tints
 * the icon, the loader and the resend button with the selected event's primary color. Both buttons
 * share the EmailValidationClickListener type, told apart by index 0 or 1. Validation events and
 * loading state feed EmailValidationObserver instances that are indexed the same way. The view
 * model's emailResent flag shows a long Snackbar when it is true.
 */
package nu.veldezo.event_core.feature.email_validation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.email_validation.EmailValidationClickListener
import email_validation.EmailValidationFragmentArgs
import app.email_validation.EmailValidationObserver
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import nav.navController
import nu.veldezo.event_core.databinding.FragmentEmailValidationBinding

@AndroidEntryPoint
class EmailValidationFragment : Hilt_EmailValidationFragment(R.layout.fragment_email_validation) {

    val binding by viewBinding(FragmentEmailValidationBinding::bind)
    val viewModel: EmailValidationViewModel by viewModels()

    @JvmField val fragmentHelper = navController()
    /**
     * Arguments are read lazily on first access, so navArgs.email is taken from the fragment's
     * arguments only when onViewCreated uses it.
     */
    val navArgs by navArgs<EmailValidationFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.icon.imageTintList = SelectedEvent.primaryColorStateList

        binding.email.text = navArgs.email

        binding.loader.indeterminateTintList = SelectedEvent.primaryColorStateList
        // The index selects which action the shared listener performs
        binding.confirmButton.setOnClickListener(EmailValidationClickListener(this, 0))

        binding.resendButton.setTextColor(SelectedEvent.primaryColor)
        binding.resendButton.setOnClickListener(EmailValidationClickListener(this, 1))

        // Both observers are the same class, and the index 0 or 1 is the only thing that separates
        // the validation-events observer from the loading-state one.
        viewModel.validationEvents.observe(viewLifecycleOwner, EmailValidationObserver(this, 0))
        viewModel.loadingState.observe(viewLifecycleOwner, EmailValidationObserver(this, 1))
        // "Resend" answers with a message once the verification email was sent again.
        viewModel.emailResent.observe(viewLifecycleOwner) {
            // A false value shows nothing, so resetting the flag does not show the message again.
            if (it) Snackbar.make(binding.root, R.string.email_validation_resent, Snackbar.LENGTH_LONG).show()
        }
    }
}
