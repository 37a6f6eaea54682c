package nu.veldezo.event_core.feature.events_filter_map.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
        // emits again.
        addSource(container.eventFilterDao.getFilterState()) { this.value = it }
    }

    val filterLiveData: LiveData<FilterState> = filterData
}
