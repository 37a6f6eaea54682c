package presenter

import repository.ContactRepository
import repository.DataRepository
import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.RaceRepository
import repository.RankingRepository
import repository.TimelineRepository
import events.SelectedEvent

/** The main screen's session: on sign-out it drops what was cached for the signed-in user. */
class MainPresenter(
    private val profileRepository: ProfileRepository,
    private val timelineRepository: TimelineRepository,
    private val raceRepository: RaceRepository,
    private val participantsRepository: ParticipantsRepository,
    private val rankingRepository: RankingRepository,
    private val dataRepository: DataRepository,
    private val contactRepository: ContactRepository
) {

    /** Refreshes the signed-in user's profile and followed participants for [eventId] (null: the selected event). */
    suspend fun fetch(eventId: Long?) {
        profileRepository.refreshProfile()
        participantsRepository.retrieveFollowing(eventId ?: SelectedEvent.selectedEventId)
    }

    suspend fun signOut() {
        profileRepository.profileDao.deleteAll()
        participantsRepository.participantDao.deleteExcept(emptyList())
        profileRepository.anonymousSettingsDao.clear()
    }
}
