/*
 * Login screen that keeps the entered email and password in a view model shared with the host
 * activity and forwards login and password-reset requests to it. When the arguments carry a
 * primary color, it tints the controls with it first. It then fills the inputs from the view model
 * and wires the listeners. Three LiveData observers drive the UI from there: one locks the form
 * while a login is running, and two show success or error snackbars.
 */
package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import app.di.SportIdKoin
import events.tracx.mitjamaratosantapola.R
import extensions.doAfterTextChanged
import extensions.viewBinding
import androidx.core.widget.TextViewCompat
import nu.veldezo.sportid.databinding.FragmentMaterialLoginBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ContrastColors
import sportid.viewmodel.SportIdViewModel

class MaterialLoginFragment : Fragment(R.layout.fragment_material_login), SportIdKoin {

    private val binding by viewBinding(FragmentMaterialLoginBinding::bind)
    private val viewModel by sharedViewModel<SportIdViewModel>()

    // -1 means no custom primary color was passed in the arguments
    private val primaryColor: Int? by lazy {
            // An opaque white color also equals -1 as an Int, so passing white is treated the same
            // as passing no color.
            requireArguments().getInt("extra_custom_primary", -1).takeIf { it != -1 }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Theming runs before any listeners or observers are attached, so the first loading state
        // is drawn on controls that are already tinted.
        primaryColor?.let { col ->
            val tint = ColorStateList.valueOf(col)

            binding.run {
                back.imageTintList = tint

                title.setTextColor(col)

                // A new ColorStateList is built for each tinted view rather than reusing tint.
                TextViewCompat.setCompoundDrawableTintList(passwordInput, ColorStateList.valueOf(col))

                loginButton.backgroundTintList = ColorStateList.valueOf(col)
                forgotPasswordButton.setTextColor(ContrastColors.from(col))

                loginButtonProgress.indeterminateTintList = ColorStateList.valueOf(col)
            }
        }

        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The field is filled before the listener is added, so the prefill is not written back to
        // the view model; the values survive while the activity-scoped view model lives.
        binding.emailInput.setText(viewModel.email)
        binding.emailInput.doAfterTextChanged { text ->
            viewModel.email = text.toString()
        }

        binding.passwordInput.setText(viewModel.password)
        binding.passwordInput.doAfterTextChanged { text ->
            viewModel.password = text.toString()
        }

        binding.loginButton.setOnClickListener {
            viewModel.login()
        }

        binding.forgotPasswordButton.setOnClickListener {
            viewModel.forgotPassword()
        }

        // The font is set in code, and the transformation hides the typed characters.
        binding.passwordInput.typeface = ResourcesCompat.getFont(requireContext(), R.font.regular)
        binding.passwordInput.transformationMethod = PasswordTransformationMethod()

        // The observer is bound to the view lifecycle, so it stops before the binding's view is
        // destroyed.
        viewModel.loginLoadingLiveData.observe(viewLifecycleOwner) { loading ->
            binding.loginButton.isEnabled = !loading
            binding.emailInput.isEnabled = !loading
            binding.passwordInput.isEnabled = !loading
            binding.forgotPasswordButton.isEnabled = !loading

            // While loading, the label is cleared so the progress indicator stands alone on the
            // button; otherwise the label comes back from resources.
            if (loading) {
                binding.loginButton.text = ""
                binding.loginButtonProgress.visibility = View.VISIBLE
            } else {
                binding.loginButton.text = binding.loginButton.context.getString(R.string.login_log_in)
                binding.loginButtonProgress.visibility = View.GONE
            }
        }

        viewModel.loginResetSuccess.observe(viewLifecycleOwner) {
            Snackbar.make(
                binding.root,
                binding.root.context.getString(R.string.login_password_reset_success),
                Snackbar.LENGTH_LONG
            ).show()
        }

        // Each value emitted is passed straight to Snackbar as the message.
        viewModel.errorSnackbarLiveData.observe(viewLifecycleOwner) { errorMessageRes ->
            Snackbar.make(
                binding.root,
                errorMessageRes,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    companion object
}
