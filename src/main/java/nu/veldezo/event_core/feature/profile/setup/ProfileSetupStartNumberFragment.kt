package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import app.extensions.doAfterTextChanged
import app.extensions.viewBinding
import app.profile.setup.ProfileStartNumberObserver
import app.profile.setup.StartNumberClickListener
import app.stream.FragmentProperty
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.databinding.FragmentProfileSetupStartNumberBinding
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel

@AndroidEntryPoint
class ProfileSetupStartNumberFragment :
    Hilt_ProfileSetupStartNumberFragment(R.layout.fragment_profile_setup_start_number) {

    private val binding by viewBinding(FragmentProfileSetupStartNumberBinding::bind)
    val startNumberViewModel: ProfileStartNumberViewModel by viewModels()

    /**
     * Scoped to the profileSetup navigation graph, so every setup page shares this instance and
     * its page counter. The start-number ViewModel is scoped to this fragment only.
     */
    val setupViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)
    lateinit var shakeAnimation: Animation

    /** The binding and view models under the names the page's observers and listeners read. */
    val binding3 get() = binding
    val binding4 get() = binding
    val startNumberViewModel2 get() = startNumberViewModel
    val setupViewModel2 get() = setupViewModel
    /**
     * Falls back to -1 when there are no arguments or the key is absent. Read once, on first use.
     */
    private val pageNumberLazy by lazy {
        arguments?.getInt(
            "extra_page_number"
        ) ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        // With page number 2 this shows "2. " followed by the localized title.
        binding.subtitle.text = String.format(
            "%d. %s", pageNumberLazy, getString(R.string.profile_setup_start_number_title)
        )

        binding.startNumberLayout.startNumberInput.doAfterTextChanged {
            startNumberViewModel.setStartNumber(
                it.toString()
            )
        }

        binding.connectButton.setOnClickListener {
            // Connects the entered number; once it is valid, finishes the setup as skip does.
            StartNumberClickListener(this, 0).onClick(it)
        }

        binding.skipButton.apply {
            setTextColor(SelectedEvent.getPrimaryColor())
            setOnClickListener {
                StartNumberClickListener(this@ProfileSetupStartNumberFragment, 1).onClick(it)
            }
        }

        startNumberViewModel.startNumber.observe(viewLifecycleOwner) {
            binding.startNumberLayout.startNumberInput.apply {
                setText(it)
                // Puts the cursor at the end of the restored text. A null value places it at 0.
                setSelection(it?.length ?: 0)
            }
        }

        // Each ProfileStartNumberObserver index must stay paired with the stream it is attached
        // to: 0 shakes the card, 1 the typed number, 2 connect's enabled flag, 3 the state's
        // texts and validity, 4 the validity (connect reads as finish, skip hides).
        startNumberViewModel.clearEvents.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 0))
        startNumberViewModel.startNumber.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 1))
        startNumberViewModel.canSubmit.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 2))
        startNumberViewModel.uiStateLive.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 3))
        startNumberViewModel.validityLive.observe(viewLifecycleOwner, ProfileStartNumberObserver(this, 4))
    }

    companion object {
        /** Read by the page's listeners (into locals they don't use). */
        @JvmField val bindingProperties: Array<FragmentProperty<*>> = arrayOf()
    }
}
