package app.event.db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import app.filter.state.FilterState

/*
 * To wire: EventDatabase gets `abstract fun liveDao(): LiveDao` and EventDatabase_Impl
 * `private val eventFilterDao by lazy { EventFilterRoomDao(this) }` and
 * `override fun liveDao() = eventFilterDao` (table `event_filter` is already in its schema).
 */

interface LiveDao : dao.EventFilterDao

class EventFilterRoomDao(database: RoomDatabase) : JsonRoomDao(database), LiveDao {
    private val states = adapter<FilterState>(FilterState::class.java)

    @Suppress("UNCHECKED_CAST")
    override fun getFilterState() = observeOne("event_filter", states, "SELECT json FROM event_filter WHERE id = 0")
        as LiveData<FilterState>

    override suspend fun insert(state: FilterState) =
        write("INSERT OR REPLACE INTO event_filter (id, json) VALUES (0, ?)", states.toJson(state))
}
