/*
 * Same login flow as the material variant, but built on composite email and password views that
 * each expose an inner editText. The view model is shared with the activity. The optional argument
 * color tints the screen, and loading, reset-success and error LiveData drive the form state and
 * snackbars.
 */
package nu.veldezo.sportid.login

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import app.di.SportIdKoin
import events.tracx.mitjamaratosantapola.R
import extensions.doAfterTextChanged
import extensions.viewBinding
import nu.veldezo.sportid.databinding.FragmentVeldezoLoginBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ContrastColors
import sportid.viewmodel.SportIdViewModel

class VeldezoLoginFragment : Fragment(R.layout.fragment_veldezo_login), SportIdKoin {

    private val binding by viewBinding(FragmentVeldezoLoginBinding::bind)
    private val viewModel by sharedViewModel<SportIdViewModel>()

    // -1 means no custom primary color was passed in the arguments
    private val primaryColor: Int? by lazy {
        requireArguments().getInt("extra_custom_primary", -1).takeIf { it != -1 }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        primaryColor?.let { col ->
            val tint = ColorStateList.valueOf(col)

            binding.run {
                back.imageTintList = tint

                title.setTextColor(col)

                // The password view takes a plain color Int for its icon instead of a
                // ColorStateList.
                password.iconTint = col

                loginButton.backgroundTintList = ColorStateList.valueOf(col)
                forgotPasswordButton.setTextColor(ContrastColors.from(col))

                loginButtonProgress.indeterminateTintList = ColorStateList.valueOf(col)
            }
        }

        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The text is set on the composite view, but the listener watches its inner editText; the
        // prefill happens before the listener exists, so it is not echoed back.
        binding.email.setText(viewModel.email)
        binding.email.editText.doAfterTextChanged { text ->
            viewModel.email = text.toString()
        }

        // The password follows the same fill-then-listen order, so the view model value is
        // restored without a redundant write.
        binding.password.setText(viewModel.password)
        binding.password.editText.doAfterTextChanged { text ->
            viewModel.password = text.toString()
        }

        binding.loginButton.setOnClickListener {
            viewModel.login()
        }

        binding.forgotPasswordButton.setOnClickListener {
            viewModel.forgotPassword()
        }

        // Only the inner edit fields are disabled, so the typed values cannot change while the
        // login request is in flight.
        viewModel.loginLoadingLiveData.observe(viewLifecycleOwner) { loading ->
            binding.loginButton.isEnabled = !loading
            binding.email.editText.isEnabled = !loading
            binding.password.editText.isEnabled = !loading
            binding.forgotPasswordButton.isEnabled = !loading
            if (loading) {
                binding.loginButton.text = ""
                binding.loginButtonProgress.visibility = View.VISIBLE
            } else {
                binding.loginButton.text = binding.loginButton.context.getString(R.string.login_log_in)
                binding.loginButtonProgress.visibility = View.GONE
            }
        }

        // Each emission shows one long snackbar; the emitted value itself is ignored.
        viewModel.loginResetSuccess.observe(viewLifecycleOwner) {
            Snackbar.make(
                binding.root,
                binding.root.context.getString(R.string.login_password_reset_success),
                Snackbar.LENGTH_LONG
            ).show()

        }

        // The observer is tied to the view lifecycle, so a destroyed view never receives an error.
        viewModel.errorSnackbarLiveData.observe(viewLifecycleOwner) { errorMessageRes ->
            Snackbar.make(binding.root, errorMessageRes, Snackbar.LENGTH_LONG).show()
        }

    }

    companion object
}
