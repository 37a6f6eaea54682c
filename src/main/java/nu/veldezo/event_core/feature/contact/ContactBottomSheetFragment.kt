package nu.veldezo.event_core.feature.contact

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import nu.veldezo.event_core.databinding.FragmentContactBottomSheetBinding

@AndroidEntryPoint
class ContactBottomSheetFragment : Hilt_ContactBottomSheetFragment(R.layout.fragment_contact_bottom_sheet) {

    private val binding by viewBinding(FragmentContactBottomSheetBinding::bind)
    private val viewModel by viewModels<ContactViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.tracker.load()

        binding.apply {
            // Layout transitions animate only this container, not the bottom sheet parents around
            // it.
            container.layoutTransition.setAnimateParentHierarchy(false)
            text.setLinkTextColor(SelectedEvent.secondaryColor)
            imagePhone.imageTintList = SelectedEvent.primaryColorStateList
            imageEmail.imageTintList = SelectedEvent.primaryColorStateList
            loader.indeterminateTintList = SelectedEvent.primaryColorStateList
            // The phone row dials the number and the e-mail row writes to the address shown
            phoneContainer.setOnClickListener {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.text)))
            }
            emailContainer.setOnClickListener {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.text)))
            }
        }

        viewModel.contactInfo.observe(viewLifecycleOwner) {
            // Null means nothing is stored yet, so the loader stays shown until real data arrives.
            if (it != null) {
                binding.apply {
                    organization.text = it.address.organization
                    street.text = it.address.street
                    postalcode.text = it.address.postalCode + " " + it.address.city
                    email.text = it.email
                    phone.text = it.phone

                    // These containers are only shown here, never hidden again, so their starting
                    // visibility comes from the layout.
                    if (it.email != null) {
                        emailContainer.isVisible = true
                    }
                    if (it.phone != null) {
                        phoneContainer.isVisible = true
                    }

                    // Content replaces the loader only after non-null info has been bound.
                    loader.isVisible = false
                    container.isVisible = true
                }
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Lets the user drag the sheet, which also allows swiping it away.
        bottomSheetDialog.behavior.isDraggable = true
        return bottomSheetDialog
    }
}
