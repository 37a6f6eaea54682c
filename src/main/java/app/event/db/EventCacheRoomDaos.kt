/*
 * Implements the event database's cache DAOs by storing each model as a JSON string in a json
 * column, beside a few plain key columns that queries filter and sort on. Each class builds JSON
 * adapters for its models and goes through the inherited JsonRoomDao helpers: loadOne and loadList
 * for one-off reads, observeOne and observeList, which take the table name to watch with the
 * query, and write for statements. Some reads use Room's invalidation tracker or CoroutinesRoom
 * directly to get LiveData or a Flow. Several classes implement two or three DAO interfaces, so
 * some methods are aliases of others.
 */
package app.event.db

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import events.SelectedEvent
import java.util.concurrent.Callable
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimetableItem
import cache.ListShortcutsCache
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.SponsorCategory
import nu.veldezo.event_core.data.model.Timeline

/* Hand-written implementations of the event database's cache DAOs (no Room processor runs here). */

class EventRoomDao(database: RoomDatabase) : JsonRoomDao(database), EventDao {
    /**
     * Each adapter turns one model into the string kept in the json column, and back again when a
     * read decodes that column.
     */
    private val events = adapter<Event>(Event::class.java)
    private val notifications = adapter<Notification>(Notification::class.java)

    override suspend fun getById(id: Long) = loadOne(events, "SELECT json FROM event WHERE id = ?", id)

    /**
     * Same query as getById under the second name the interface declares.
     */
    override suspend fun getEvent(id: Long) = getById(id)

    override fun observeEvent(id: Long) = observeOne("event", events, "SELECT json FROM event WHERE id = ?", id)

    /**
     * The query has no ORDER BY, so the notifications come back in whatever order SQLite returns
     * them.
     */
    override fun getNotifications(eventId: Long) =
        observeList("notification", notifications, "SELECT json FROM notification WHERE event_id = ?", eventId)

    private val overviews = adapter<EventsOverview>(EventsOverview::class.java)

    /** A stored event keeps its place in the list; a new one goes to the end. */
    private val insertEvent = "INSERT OR REPLACE INTO event (id, favourite, position, json) VALUES (?, ?, " +
        "COALESCE((SELECT position FROM event WHERE id = ?), (SELECT IFNULL(MAX(position), 0) + 1 FROM event)), ?)"

    /**
     * A single event goes through insertAll, so the position rule in insertEvent applies the same
     * way.
     */
    override suspend fun insert(event: Event) = insertAll(listOf(event))

    /**
     * The event id is bound twice: once as the row key and once for the subquery that looks up the
     * stored position. Example: with positions 1 to 3 stored, re-inserting event 2 keeps position
     * 2 and a new event 9 gets MAX + 1 = 4; into an empty table the first event gets IFNULL(NULL,
     * 0) + 1 = 1.
     */
    override suspend fun insertAll(events: List<Event>) =
        write(insertEvent, events.map { arrayOf(it.id, it.favourite, it.id, this.events.toJson(it)) })

    override fun getEvents() = observeList("event", events, "SELECT json FROM event ORDER BY position")

    /**
     * Builds the Flow on the event table with CoroutinesRoom and binds true for the favourite
     * flag; mapNotNull drops rows whose JSON decodes to null.
     */
    override fun observeFavourites() = CoroutinesRoom.createFlow(database, false, arrayOf("event"), Callable {
        all("SELECT json FROM event WHERE favourite = ? ORDER BY position", true).mapNotNull { events.fromJson(it) }
    })

    @Suppress("UNCHECKED_CAST")
    override fun getOverview() = observeOne("events_overview", overviews, "SELECT json FROM events_overview WHERE id = 0")
        as LiveData<EventsOverview>

    /**
     * The overview is one row with the fixed id 0, so each call overwrites the single overview
     * that getOverview reads.
     */
    override suspend fun insertOverview(overview: EventsOverview) =
        write("INSERT OR REPLACE INTO events_overview (id, json) VALUES (0, ?)", overviews.toJson(overview))

    override suspend fun insertNotifications(notifications: List<Notification>) {
        // Notifications are filed under the currently selected event, not under an id taken from
        // the notifications themselves.
        val eventId = SelectedEvent.getSelectedEventId()
        // Removes the stored rows of these notifications for this event before the plain INSERT
        // below adds them again. One ? is generated per notification. The bind array is the event
        // id followed by the ids, wrapped in a one-element list so the statement runs once.
        // Example: three notifications give IN (?,?,?) with four arguments.
        write("DELETE FROM notification WHERE event_id = ? AND id IN (${notifications.joinToString(",") { "?" }})",
            listOf(listOf<Any?>(eventId).plus(notifications.map { it.id }).toTypedArray()))
        write("INSERT INTO notification (id, event_id, json) VALUES (?, ?, ?)",
            notifications.map { arrayOf(it.id, eventId, this.notifications.toJson(it)) })
    }
}

class ArticleRoomDao(database: RoomDatabase) : JsonRoomDao(database), ArticleDao {
    private val articles = adapter<Article>(Article::class.java)

    override fun getArticle(articleId: Long) = observeOne("article", articles, "SELECT json FROM article WHERE id = ?", articleId)

    override suspend fun insert(article: Article) = insertAll(listOf(article))

    override suspend fun insertAll(articles: List<Article>) =
        write("INSERT OR REPLACE INTO article (id, json) VALUES (?, ?)", articles.map { arrayOf(it.id, this.articles.toJson(it)) })
}

class RaceRoomDao(database: RoomDatabase) : JsonRoomDao(database), RaceDao, TimetableDao {
    private val races = adapter<Race>(Race::class.java)
    private val timetable = listAdapter<TimetableItem>(TimetableItem::class.java)

    override fun observeRaces(eventId: Long) =
        observeList("race", races, "SELECT json FROM race WHERE event_id = ? ORDER BY position", eventId)

    override suspend fun getRaces(eventId: Long) =
        loadList(races, "SELECT json FROM race WHERE event_id = ? ORDER BY position", eventId)

    override suspend fun getRace(raceId: Long) = loadOne(races, "SELECT json FROM race WHERE id = ?", raceId)

    /**
     * The position column takes the race's own order field, which both race queries sort on; the
     * event id comes from the argument, not from the race.
     */
    override suspend fun insertRaces(eventId: Long, races: List<Race>) = write(
        "INSERT OR REPLACE INTO race (id, event_id, position, json) VALUES (?, ?, ?, ?)",
        races.map { arrayOf(it.id, eventId, it.order, this.races.toJson(it)) }
    )

    /**
     * A race's whole timetable is one JSON array in a single row. No row, or JSON that decodes to
     * null, gives an empty list. The invalidation tracker reruns the lookup when the timetable
     * table changes.
     */
    override fun get(raceId: Long): LiveData<List<TimetableItem>> =
        database.invalidationTracker.createLiveData(arrayOf("timetable"), false, Callable {
            first("SELECT json FROM timetable WHERE race_id = ?", raceId)?.let { timetable.fromJson(it) } ?: emptyList()
        })

    override suspend fun insertTimetable(raceId: Long, items: List<TimetableItem>) =
        write("INSERT OR REPLACE INTO timetable (race_id, json) VALUES (?, ?)", raceId, timetable.toJson(items))
}

class ListShortcutsCacheRoomDao(database: RoomDatabase) : JsonRoomDao(database), ListShortcutsCacheDao {
    private val shortcuts = listAdapter<ListShortcut>(ListShortcut::class.java)

    override suspend fun insert(cache: ListShortcutsCache) = write(
        "INSERT OR REPLACE INTO list_shortcuts_cache (event_id, json) VALUES (?, ?)",
        cache.eventId, shortcuts.toJson(cache.shortcuts)
    )

    /**
     * Null when the event has no cache row. A row whose JSON decodes to null still yields a cache
     * with an empty list, so a missing cache and an empty one stay distinct.
     */
    override fun get(eventId: Long): LiveData<ListShortcutsCache?> =
        database.invalidationTracker.createLiveData(arrayOf("list_shortcuts_cache"), false) {
            first("SELECT json FROM list_shortcuts_cache WHERE event_id = ?", eventId)
                ?.let { ListShortcutsCache(eventId, shortcuts.fromJson(it).orEmpty()) }
        }

    /**
     * Unlike get, this turns both a missing row and null JSON into an empty list.
     */
    override fun listShortcuts(eventId: Long): LiveData<List<ListShortcut>> =
        database.invalidationTracker.createLiveData(arrayOf("list_shortcuts_cache"), false) {
            first("SELECT json FROM list_shortcuts_cache WHERE event_id = ?", eventId)
                ?.let { shortcuts.fromJson(it) }.orEmpty()
        }
}

class ShortcutRoomDao(database: RoomDatabase) : JsonRoomDao(database), ShortcutDao {
    private val shortcuts = adapter<Shortcut>(Shortcut::class.java)

    override suspend fun insert(shortcut: Shortcut) =
        write("INSERT OR REPLACE INTO shortcut (id, json) VALUES (?, ?)", shortcut.id, shortcuts.toJson(shortcut))

    override fun getShortcut(id: Long) =
        observeOne("shortcut", shortcuts, "SELECT json FROM shortcut WHERE id = ?", id)
}

class ContactRoomDao(database: RoomDatabase) : JsonRoomDao(database), ContactDao {
    private val contacts = adapter<ContactInfo>(ContactInfo::class.java)

    override fun getContactInfo(eventId: Long) =
        observeOne("contact_info", contacts, "SELECT json FROM contact_info WHERE event_id = ?", eventId)

    /**
     * Same query as getContactInfo under the second name the interfaces declare.
     */
    override fun get(eventId: Long) = getContactInfo(eventId)

    override suspend fun insert(eventId: Long, contactInfo: ContactInfo) = write(
        "INSERT OR REPLACE INTO contact_info (event_id, json) VALUES (?, ?)", eventId, contacts.toJson(contactInfo)
    )
}

class SponsorRoomDao(database: RoomDatabase) : JsonRoomDao(database), SponsorDao {
    private val categories = adapter<SponsorCategory>(SponsorCategory::class.java)

    override fun getCategories() =
        observeList("sponsor_category", categories, "SELECT json FROM sponsor_category ORDER BY position")

    /**
     * Replaces the whole category list. Every row is deleted, then each category is inserted with
     * its list index as position, so getCategories returns them in the given order. Example: [A,
     * B] becomes rows (0, A) and (1, B). An empty list leaves the table empty.
     */
    override suspend fun insert(categories: List<SponsorCategory>) {
        write("DELETE FROM sponsor_category")
        write(
            "INSERT INTO sponsor_category (position, json) VALUES (?, ?)",
            categories.mapIndexed { index, category -> arrayOf<Any?>(index, this.categories.toJson(category)) }
        )
    }
}

class TimelineRoomDao(database: RoomDatabase) : JsonRoomDao(database), TimelineDao {
    private val timelines = adapter<Timeline>(Timeline::class.java)

    override fun observeTimeline() = observeOne("timeline", timelines, "SELECT json FROM timeline WHERE id = 0")

    /** A silent push about the timeline drops the cached one, so the screen fetches it again. */
    override suspend fun handleSilentPush(category: String, data: Map<String, String>) {
        // Any category that starts with "timeline" clears the stored timeline; other categories
        // leave it as it is.
        if (category.startsWith("timeline")) write("DELETE FROM timeline")
    }

    /**
     * The timeline is kept as one row with id 0, the row observeTimeline reads.
     */
    override suspend fun insert(timeline: Timeline) =
        write("INSERT OR REPLACE INTO timeline (id, json) VALUES (0, ?)", timelines.toJson(timeline))
}

class RankingRoomDao(database: RoomDatabase) : JsonRoomDao(database), RankingDao, ResultDao, RankingFilterDao {
    private val rankings = adapter<Ranking>(Ranking::class.java)
    private val collections = adapter<RankingPagedCollection>(RankingPagedCollection::class.java)
    private val filters = adapter<RankingFilter>(RankingFilter::class.java)

    /** Each ranking carries its stored filter, as RankingViewModel.rankingFilter reads it. */
    override suspend fun getRankings(eventId: Long) =
        loadList(rankings, "SELECT json FROM ranking WHERE event_id = ? ORDER BY position", eventId)
            .map { it.copy(filter = getRankingFilter(it.id)) }

    override fun findById(id: Long) = observeOne("ranking", rankings, "SELECT json FROM ranking WHERE id = ?", id)

    override suspend fun insert(eventId: Long, rankings: List<Ranking>) {
        // The event's old rankings are deleted first, so rankings missing from the new list don't
        // remain. Each ranking gets its list index as position, which getRankings sorts on.
        write("DELETE FROM ranking WHERE event_id = ?", eventId)
        write(
            "INSERT OR REPLACE INTO ranking (id, event_id, position, json) VALUES (?, ?, ?, ?)",
            rankings.mapIndexed { index, ranking -> arrayOf<Any?>(ranking.id, eventId, index, this.rankings.toJson(ranking)) }
        )
    }

    /**
     * Null when no progress row exists for this ranking and event pair; otherwise the stored
     * collection is wrapped with the two ids.
     */
    override suspend fun getProgress(rankingId: Long, eventId: Long) = loadOne(
        collections, "SELECT json FROM ranking_progress WHERE ranking_id = ? AND event_id = ?", rankingId, eventId
    )?.let { RankingProgress(rankingId, eventId, it) }

    /**
     * A progress without a collection is stored with a NULL json column.
     */
    override suspend fun insert(progress: RankingProgress) = write(
        "INSERT OR REPLACE INTO ranking_progress (ranking_id, event_id, json) VALUES (?, ?, ?)",
        progress.rankingId, progress.eventId, progress.collection?.let { collections.toJson(it) }
    )

    override suspend fun getRankingFilter(rankingId: Long) =
        loadOne(filters, "SELECT json FROM ranking_filter WHERE ranking_id = ?", rankingId)

    override suspend fun store(filter: RankingFilter) = write(
        "INSERT OR REPLACE INTO ranking_filter (ranking_id, json) VALUES (?, ?)", filter.rankingId, filters.toJson(filter)
    )
}
