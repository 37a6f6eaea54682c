package app.participants

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel
import repository.retrieveParticipantsWithUrl

/**
 * Loads the page of search results behind the given URL and passes it to the view model.
 */
suspend fun SearchParticipantsViewModel.loadNextSearchPage(
  url: String
) {
  // A null result from unwrap appends nothing and finishes silently.
  apiCall { repository.retrieveParticipantsWithUrl(url) }
    .unwrap()
    ?.let { paged -> 
      appendPage(paged) 
    }
}
