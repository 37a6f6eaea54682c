package app.participants

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Loads the next page of participants when the pagination has a link to it.
 */
class LoadNextPageAction(
  private val owner: FindParticipantsFragment
) : () -> Unit {

  override fun invoke() {
    val model = owner.viewModel
    // If pagination, links or next is null, no load is launched.
    model.pagination?.links?.next?.let { nextUrl ->
      model.viewModelScope.launch {
        model.loadNextPage(nextUrl)
      }
    }
  }
}
