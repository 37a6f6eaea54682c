/*
 * Holds the newsletter repository and a subscribed flag; the fragment sets the flag after a
 * successful sign-up and observes isSubscribed to close the sheet.
 */
package nu.veldezo.event_core.feature.newsletter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.asMediator
import repository.NewsletterRepository
import viewmodel.BaseViewModel

class NewsletterViewModel(
    val repository: NewsletterRepository,
) : BaseViewModel() {

    val subscribed = MutableLiveData<Boolean>()
    val isSubscribed: LiveData<Boolean> = subscribed.asMediator()
}
