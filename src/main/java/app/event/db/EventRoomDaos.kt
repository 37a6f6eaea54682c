package app.event.db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import entity.AnonymousSettings
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.main.NotificationSettingsUpdate

/* Hand-written implementations of the event database's participant and settings DAOs (no Room processor runs here). */

class ParticipantRoomDao(database: RoomDatabase) : JsonRoomDao(database), ParticipantDao, dao.LivePassingDao {
    private val participants = adapter<Participant>(Participant::class.java)

    private fun row(p: Participant): Array<Any?> =
        arrayOf(p.id, p.eventId, p.raceId, p.followPosition, participants.toJson(p))

    override suspend fun getParticipant(id: Long) =
        loadOne(participants, "SELECT json FROM participant WHERE id = ?", id)

    override suspend fun findById(id: Long) = getParticipant(id)

    override fun observe(id: Long) =
        observeOne("participant", participants, "SELECT json FROM participant WHERE id = ?", id)

    override suspend fun save(participant: Participant) = saveAll(listOf(participant))

    override suspend fun saveAll(participants: List<Participant>) = write(
        "INSERT OR REPLACE INTO participant (id, event_id, race_id, follow_position, json) VALUES (?, ?, ?, ?, ?)",
        participants.map { row(it) }
    )

    override suspend fun insert(participant: Participant) = save(participant)

    override suspend fun deleteExcept(ids: List<Long>) =
        write("DELETE FROM participant WHERE id NOT IN (${ids.joinToString(",") { "?" }})", *ids.toTypedArray())

    override fun getByRace(raceId: Long) = observeList(
        "participant", participants, "SELECT json FROM participant WHERE race_id = ? ORDER BY follow_position", raceId
    )

    override fun getFollowing() =
        observeList("participant", participants, "SELECT json FROM participant ORDER BY follow_position")

    override fun getFollowing(eventId: Long) = observeList(
        "participant", participants, "SELECT json FROM participant WHERE event_id = ? ORDER BY follow_position", eventId
    )

    override fun observeAll() = getFollowing()

    private val passings = adapter<LivePassing>(LivePassing::class.java)

    override suspend fun insertPassings(eventId: Long, passings: List<LivePassing>) = write(
        "INSERT OR REPLACE INTO live_passing (id, bib, event_id, race_id, json) VALUES (?, ?, ?, ?, ?)",
        passings.map { arrayOf(it.id, it.participant.bibNumber, eventId, it.participant.raceId, this.passings.toJson(it)) }
    )

    override fun observeById(raceId: Long) =
        observeList("live_passing", passings, "SELECT json FROM live_passing WHERE race_id = ? ORDER BY rowid", raceId)

    override suspend fun deleteByBib(bib: String?, eventId: Long) =
        write("DELETE FROM live_passing WHERE bib = ? AND event_id = ?", bib, eventId)
}

class SettingsRoomDao(database: RoomDatabase) : JsonRoomDao(database), SettingsDao {
    private val settings = adapter<EventSettings>(EventSettings::class.java)

    private fun decode(eventId: Long, json: String?) =
        json?.let { NotificationSettingsUpdate(eventId, settings.fromJson(it)) }

    override suspend fun insert(settings: AnonymousSettings) = write(
        "INSERT OR REPLACE INTO anonymous_settings (event_id, event_settings) VALUES (?, ?)",
        settings.eventId, settings.settings?.let { this.settings.toJson(it) }
    )

    override suspend fun clear() = write("DELETE FROM anonymous_settings")

    override suspend fun get(eventId: Long) =
        load { decode(eventId, first("SELECT event_settings FROM anonymous_settings WHERE event_id = ?", eventId)) }

    override fun getEventSettings(eventId: Long): LiveData<NotificationSettingsUpdate?> =
        database.invalidationTracker.createLiveData(arrayOf("anonymous_settings"), false) {
            decode(eventId, first("SELECT event_settings FROM anonymous_settings WHERE event_id = ?", eventId))
        }
}
