/*
 * Shows the profile-setup role page with three toggles: participant, visitor and organizer. A
 * click only asks the page's view model to set a role. The view model's role LiveData then updates
 * both the shared view model's role and which toggle is checked, so the view changes only through
 * that observer. The next button calls proceed on the shared view model, which is scoped to the
 * profileSetup graph and so outlives this page.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import app.stream.FragmentProperty
import extensions.viewBinding
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding

@AndroidEntryPoint
class ProfileSetupRoleFragment : Hilt_ProfileSetupRoleFragment(R.layout.fragment_profile_setup_role) {

    private val binding by viewBinding(FragmentProfileSetupRoleBinding::bind)
    val viewModel: ProfileSetupRoleViewModel by viewModels()
    val sharedViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)

    /** The binding under the name the page's observer reads. */
    val binding3 get() = binding
    /**
     * The value is -1 without arguments, and 0 when the arguments lack the key.
     */
    private val pageNumber by lazy { arguments?.getInt(ARG_PAGE_NUMBER) ?: -1 }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = String.format(
            "%d. %s",
            pageNumber,
            this@ProfileSetupRoleFragment.getString(R.string.profile_setup_role_title)
        )

        // Role toggles
        binding.toggleContainer.toggle1.setOnClickListener { viewModel.setRole(ProfileRole.PARTICIPANT) }
        binding.toggleContainer.toggle2.setOnClickListener { viewModel.setRole(ProfileRole.VISITOR) }
        binding.toggleContainer.toggle3.setOnClickListener { viewModel.setRole(ProfileRole.ORGANIZER) }
        binding.nextButton.setOnClickListener { sharedViewModel.proceed() }

        // This observer first fires with the view model's default, so the shared role is set even
        // if the user never taps a toggle. For any other value the shared role is still written,
        // but the checked toggle stays as it was.
        viewModel.role.observe(viewLifecycleOwner) { state ->
            sharedViewModel.role = state
            selectRole(
                when (state) {
                    ProfileRole.PARTICIPANT -> binding.toggleContainer.toggle1
                    ProfileRole.VISITOR -> binding.toggleContainer.toggle2
                    ProfileRole.ORGANIZER -> binding.toggleContainer.toggle3
                    else -> return@observe
                }
            )
        }
        viewModel.isParticipant.observe(viewLifecycleOwner) { }
    }

    /**
     * Keeps at most one RoleToggle checked: every RoleToggle child of the container is unchecked
     * first, then the given one is checked. Children of other types are not touched.
     */
    fun selectRole(toggle: RoleToggle) {
        binding.toggleContainer.root.children
            .filterIsInstance<RoleToggle>()
            .forEach { it.isChecked = false }
        toggle.isChecked = true
    }

    companion object {
        private const val ARG_PAGE_NUMBER = "extra_page_number"
        /** Read by the page's listener and observer (into locals they don't use). */
        @JvmField val propertyDelegates: Array<FragmentProperty<*>> = arrayOf()
    }
}
