package dao

import androidx.lifecycle.LiveData
import app.filter.state.FilterState

/**
 * The events filter state (table `event_filter`, one row; the value is null until one is stored).
 */
interface EventFilterDao {
    fun getFilterState(): LiveData<FilterState>

    suspend fun insert(state: FilterState)
}
