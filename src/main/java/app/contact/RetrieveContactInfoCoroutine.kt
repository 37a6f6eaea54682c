/*
 * Fetches contact info through the view model's contact repository, wrapping the call in apiCall
 * and unwrapping the result.
 */
package app.contact

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.contact.ContactViewModel

suspend inline fun ContactViewModel.retrieveContactInfo() {
    val repository = contactRepository
    apiCall {
        repository.getContactInfo()
    }.unwrap()
}
