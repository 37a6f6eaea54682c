/*
 * Fills the contact bottom sheet from a contact info emission, hiding each row whose text turns
 * out blank, rebuilding the social link list, and then swapping the loader for the content
 * container. A null emission changes nothing, so the loader stays up.
 */
package app.contact

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.binding.ItemSocialLinkBinding
import events.SelectedEvent
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment

/**
 * Binds contact info to the UI.
 */
class ContactInfoObserver(private val fragment: ContactBottomSheetFragment) : Observer<ContactInfo?> {

    override fun onChanged(it: ContactInfo?) {
        it?.let { info ->
            fragment.binding.apply {
                text.text = info.text
                text.isVisible = text.text.isNotBlank()
                organization.text = info.address.organization
                organization.isVisible = organization.text?.isNotBlank() == true
                // Street and house number are joined with a space, so with both missing the text
                // is a single space, which counts as blank and hides the row; postal code and city
                // work the same way.
                street.text = "${info.address.street.orEmpty()} ${info.address.houseNumber.orEmpty()}"
                street.isVisible = street.text.isNotBlank()
                postalcode.text = "${info.address.postalCode.orEmpty()} ${info.address.city.orEmpty()}"
                postalcode.isVisible = postalcode.text.isNotBlank()
                phone.text = info.phone
                phoneContainer.isVisible = phone.text.isNotBlank()
                email.text = info.email
                emailContainer.isVisible = email.text.isNotBlank()

                // Create a link for each entry
                // Show a divider below each item that is not the last
                socialLinks.removeAllViews()
                // Old rows are removed first so repeated emissions do not stack links; with three
                // links, indices 0 and 1 show a divider and index 2 does not.
                info.socialLinks.forEachIndexed { index, link ->
                    val itemBinding = ItemSocialLinkBinding.inflate(fragment.layoutInflater, socialLinks, true)
                    itemBinding.image.imageTintList = SelectedEvent.primaryColorStateList
                    itemBinding.image.setImageResource(link.icon?.imageRes ?: Icon.GENERAL_SOCIAL.imageRes)
                    itemBinding.name.text = link.name
                    itemBinding.divider.isVisible = index != info.socialLinks.lastIndex

                    itemBinding.itemLayout.setOnClickListener(ClickListener(fragment, link))
                }

                actionButton.setOnClickListener(ClickListener(fragment, info))
                actionButton.isVisible = info.action != null

                loader.isVisible = false
                container.isVisible = true
            }
        }
    }
}
