/*
 * Requests a newsletter subscription with loading shown, and marks the view model subscribed only
 * when unwrap returns non-null.
 */
package app.newsletter

import app.extensions.unwrap
import nu.veldezo.event_core.feature.newsletter.NewsletterViewModel

suspend fun NewsletterSignUpContinuation(viewModel: NewsletterViewModel) {
        viewModel.startLoading()
        val response = viewModel.repository.updateNewsletter(true)
        response.unwrap()?.let { viewModel.subscribed.value = true }
        viewModel.stopLoading()
    }
