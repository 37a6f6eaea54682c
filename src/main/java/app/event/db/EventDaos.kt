package app.event.db

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimetableItem

/*
 * The DAO types AppComponent names. Those whose callers use members are the DAO types the
 * repositories declare under these names; the others have no member any caller uses.
 */

interface ParticipantDao : dao.ParticipantDao

interface SettingsDao : AnonymousSettingsDao

interface ArticleDao {
    fun getArticle(articleId: Long): LiveData<Article?>

    suspend fun insert(article: Article)

    suspend fun insertAll(articles: List<Article>)
}

interface RaceDao {
    fun observeRaces(eventId: Long): LiveData<List<Race>>

    suspend fun getRaces(eventId: Long): List<Race>

    suspend fun getRace(raceId: Long): Race?

    suspend fun insertRaces(eventId: Long, races: List<Race>)
}

interface TimingDao

interface TimetableDao {
    fun get(raceId: Long): LiveData<List<TimetableItem>>

    suspend fun insertTimetable(raceId: Long, items: List<TimetableItem>)
}

interface PushDao

interface SelfieDao

interface FaqDao

interface TeamDao

interface StartNumberDao

interface ClubDao

interface BibDao

interface TrackingDao

interface LiveTimingDao
