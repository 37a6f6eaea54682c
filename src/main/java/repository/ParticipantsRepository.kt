/*
 * Keeps participants in step between ParticipantService and the local ParticipantDao, scoped to
 * the event held by SelectedEvent. Requests mostly go through apiCall. Follow, unfollow and
 * following-list results are written to the DAO. Unfollowing also deletes that participant's live
 * passings. Several members just forward to others under the names callers use.
 */
package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import dao.LivePassingDao
import dao.ParticipantDao
import events.SelectedEvent
import network.apiCall
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.network.Status
import response.ApiResponse
import service.ParticipantService

class ParticipantsRepository(
    val participantService: ParticipantService,
    val participantDao: ParticipantDao,
    private val livePassingDao: LivePassingDao
) {

    suspend fun saveParticipants(participants: List<Participant>) = participantDao.saveAll(participants)

    /**
     * An eventId of -1 fetches every followed participant through retrieveAllFollowing. Any other
     * id fetches only that event's, passing "event" when no event is selected. For example,
     * eventId 5 with nothing selected makes the request but leaves the DAO untouched.
     */
    suspend fun retrieveFollowing(eventId: Long = SelectedEvent.selectedEventId) = apiCall {
        (if (eventId != -1L) {
            participantService.retrieveFollowing(
                eventId,
                if (!SelectedEvent.hasSelectedEvent()) "event" else null
            )
        } else participantService.retrieveAllFollowing()).also {
            // For a specific event the local cache is only synced while an event is selected
            if (eventId == -1L || SelectedEvent.hasSelectedEvent()) {
                // The prune uses the ids from this response and runs before saving, so the cache
                // is cut down to this list and then rewritten. saveAll does not carry over local
                // followPosition the way save does.
                participantDao.deleteExcept(it.participants.map { p -> p.id })
                saveParticipants(it.participants)
            }
        }
    }


    /**
     * Returns the service page as is, with nothing written to the DAO.
     */
    suspend fun retrieveParticipants(searchQuery: String? = null, pageSize: Long? = null, page: Int? = null, raceId: Long? = null) =
        apiCall {
            participantService.retrieveParticipants(
                SelectedEvent.selectedEventId, searchQuery,
                pageSize, performer = "client", raceId = raceId, page = page
            )
        }

    fun observeParticipant(id: Long) = participantDao.observe(id)

    suspend fun followParticipant(id: Long, pincode: String) =
        apiCall {
            participantService.followParticipant(id, SelectedEvent.selectedEventId, mapOf("pincode" to pincode))
                .also {
                    save(it)
                }
        }

    /**
     * Keeps the stored followPosition and ignores the incoming one. A stored 3 with an incoming
     * null saves 3. With no stored row, null is saved.
     */
    suspend fun save(participant: Participant) {
        val localParticipant = participantDao.findById(participant.id)
        participantDao.save(participant.copy(followPosition = localParticipant?.followPosition))
    }

    suspend fun cacheParticipant(participant: Participant) {
        // Unlike save, this keeps whatever followPosition the participant already carries.
        participantDao.insert(participant)
    }

    /**
     * Only a SUCCESS response with non-null data touches local state. Any other response is
     * returned unchanged.
     */
    suspend fun unfollowParticipant(id: Long): ApiResponse<Participant> {
        val response = apiCall { participantService.unfollowParticipant(id, SelectedEvent.selectedEventId) }
        when (response.status) {
            Status.SUCCESS -> {
                val participant = response.data ?: return response
                save(participant)
                // Live passings are matched by bib number plus event id, not by participant id.
                livePassingDao.deleteByBib(participant.bibNumber, participant.eventId)
            }
            else -> return response
        }
        return response
    }

    // Members the screens call under these names.
    val followingDao get() = participantDao

    suspend fun get(id: Long) = participantDao.findById(id)

    suspend fun saveParticipant(participant: Participant) = save(participant)

    suspend fun refreshFollowing() = retrieveFollowing()

    suspend fun getParticipant(id: Long) = apiCall { retrieveParticipant(id) }

    /** The participant fetched from the API, as LiveData (nothing is emitted when the call fails). */
    fun loadParticipant(id: Long): LiveData<Participant> = liveData { getParticipant(id).data?.let { emit(it) } }

    fun liveParticipant(id: Long) = loadParticipant(id)

    /** One page of the selected event's participants; an empty page when the call fails. */
    suspend fun findParticipants(page: Int): PagedCollection<Participant> =
        apiCall {
            participantService.retrieveParticipants(SelectedEvent.selectedEventId, performer = "client", page = page)
        }.data ?: PagedCollection()

    /** The cached participant, refreshed from the API (the refresh is cached, so it shows too). */
    fun participant(id: Long) = liveData {
        // The DAO LiveData is attached before the request, so the cached row can show while the
        // request runs. The request's own return value is not emitted.
        emitSource(participantDao.observe(id))
        getParticipant(id)
    }

    suspend fun getParticipants(eventId: Long) = participantDao.getFollowing(eventId)

    /**
     * When isFollowing is true, the pincode is not used.
     */
    suspend fun toggleFollow(participant: Participant, pincode: String) =
        if (participant.isFollowing) unfollowParticipant(participant.id) else followParticipant(participant.id, pincode)
}
