/*
 * Shows a bottom sheet asking the user to sign up for the selected event's newsletter.
 * onViewCreated fills the description and button colour from SelectedEvent, wires the skip and
 * sign-up buttons, and observes the view model. isLoading shows the loader and disables the
 * controls, and a change of isSubscribed closes the sheet. onCreateDialog makes the sheet open
 * fully expanded.
 */
package nu.veldezo.event_core.feature.newsletter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.observeChanges
import extensions.unwrap
import extensions.viewBinding
import kotlinx.coroutines.launch
import nu.veldezo.event_core.databinding.FragmentNewsletterBottomSheetBinding

class NewsletterBottomSheetFragment :
    Hilt_NewsletterBottomSheetFragment(R.layout.fragment_newsletter_bottom_sheet) {

    private val viewModel: NewsletterViewModel by viewModels()
    private val binding: FragmentNewsletterBottomSheetBinding by viewBinding(NewsletterBindingFunction)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turning off parent-hierarchy animation keeps layout transitions inside container from
        // also animating the layouts that contain it.
        binding.container.layoutTransition.apply {
            setAnimateParentHierarchy(false)
        }

        // The event name fills the placeholder in the newsletter_description string.
        binding.description.text = getString(R.string.newsletter_description, SelectedEvent.eventName())

        binding.skipButton.setOnClickListener {
            dismiss()
        }

        binding.signUpButton.setTextColor(SelectedEvent.eventColor())

        binding.signUpButton.setOnClickListener {
            // The sheet is dismissed by the isSubscribed observer, and subscribed is set only
            // after subscribe succeeds; a failure shows the server's message and the sheet stays.
            viewModel.viewModelScope.launch {
                if (viewModel.repository.subscribe(SelectedEvent.eventId()).unwrap() != null)
                    viewModel.subscribed.value = true
            }
        }

        // While loading, every button and the title are disabled, so a second sign-up cannot start
        // before the first one ends.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loader.isVisible = it
            binding.signUpButton.isEnabled = !it
            binding.skipButton.isEnabled = !it
            binding.title.isEnabled = !it
        }

        viewModel.isSubscribed.observeChanges(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.also {
            // With skipCollapsed set, the sheet opens expanded and a downward drag hides it
            // instead of stopping at the collapsed height.
            it.skipCollapsed = true
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }
}
