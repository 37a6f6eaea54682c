/*
 * Gives the program sheet its race list: races is the repository's LiveData, and a load into it
 * starts once per view model instance.
 */
package nu.veldezo.event_core.feature.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.article.ui.ArticleLoader
import base.BaseViewModel
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import repository.RaceRepository

class ProgramViewModel(
    private val repository: RaceRepository,
    val preferences: ArticleLoader,
): BaseViewModel() {

    val races: LiveData<List<Race>> = repository.races()

    /**
     * The load runs in viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    init {
        viewModelScope.launch {
            repository.loadRaces()
        }
    }
}
