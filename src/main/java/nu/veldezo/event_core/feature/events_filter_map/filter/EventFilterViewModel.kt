package nu.veldezo.event_core.feature.events_filter_map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import base.BaseViewModel
import app.util2.ConfigWrapper
import app.filter.state.FilterState
import liveevent.EventSource
import liveevent.MutableEvent

class EventFilterViewModel(private val container: ConfigWrapper) : BaseViewModel() {

    /**
     * One-shot signal: true closes the sheet, false clears the filter list.
     */
    val filterSource = MutableEvent<Boolean>()
    val filter: EventSource<Boolean> = filterSource

    val filterData = MediatorLiveData<FilterState>().apply {
        // Mirrors the stored filter state, so a local edit is replaced whenever the stored state
        // emits again; nothing stored yet is no filter.
        addSource(container.eventFilterDao.getFilterState()) { this.value = it ?: FilterState() }
    }

    val filterLiveData: LiveData<FilterState> = filterData

    /**
     * Stores the edited filter, which the events map lists by, then closes the sheet.
     */
    fun storeFilter() {
        viewModelScope.launch {
            filterData.value?.let { container.eventFilterDao.insert(it) }
            filterSource.setValue(true)
        }
    }
}
