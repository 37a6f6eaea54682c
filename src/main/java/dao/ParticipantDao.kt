/*
 * Declares reads and writes of cached participants: suspend lookups by id, LiveData queries to
 * observe, and suspend writes of one participant or a list. getParticipant and findById have the
 * same signature, and this interface shows no difference between them.
 */
package dao

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Participant

/**
 * Cached participants, mainly the followed ones (table `participant`).
 */
interface ParticipantDao {
    suspend fun getParticipant(id: Long): Participant?

    suspend fun findById(id: Long): Participant?

    fun observe(id: Long): LiveData<Participant?>

    suspend fun save(participant: Participant)

    suspend fun saveAll(participants: List<Participant>)

    suspend fun insert(participant: Participant)

    suspend fun deleteExcept(ids: List<Long>)

    fun getByRace(raceId: Long): LiveData<List<Participant>>

    fun getFollowing(): LiveData<List<Participant>>

    fun getFollowing(eventId: Long): LiveData<List<Participant>>

    fun observeAll(): LiveData<List<Participant>>
}
