/*
 * Holds the state for a participant's detail screen. Setting participantId drives participant
 * through the repository, and combining the id with the profile gives isMyParticipant. Progress,
 * split times, title and the ranking and map flags are plain LiveData that other code writes to.
 * Following status merges a local flag with the participant's own flag. resetParticipant
 * republishes a copy of the current participant as progress.
 */
package nu.veldezo.event_core.feature.participant_detail

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.navigation.AnalyticsEvent
import analytics.AnalyticsParams
import app.article.ui.ArticleLoader
import app.extensions.asMediator
import app.filter.state.ParticipantProgress
import app.livedata.combine
import base.BaseViewModel
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import repository.ParticipantsRepository
import repository.ProfileRepository
import java.util.concurrent.TimeUnit

class ParticipantDetailViewModel(
    internal val profileRepository: ProfileRepository,
    internal val participantRepository: ParticipantsRepository,
    val analytics: ArticleLoader,
) : BaseViewModel() {

    /** The analytics helper under the name the pages' click listeners use. */
    @JvmField val tracker: ArticleLoader = analytics

    internal var refreshJob: Job? = null
    private var pollJob: Job? = null
    internal var timerJob: Job? = null

    // Participant

    val profile = profileRepository.profile

    val participantId = MutableLiveData<Long>()
    /**
     * switchMap drops the previous repository source whenever the id changes. distinctUntilChanged
     * skips equal successive participants, and nothing emits until an id is set.
     */
    val participant = participantId.switchMap { id ->
        participantRepository.observeParticipant(id).distinctUntilChanged()
    }

    private val loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loading
    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    private val participantEvents = MutableLiveData<ParticipantProgress>()
    val participantEventsLive: LiveData<ParticipantProgress> = participantEvents

    val splitTimes = MutableLiveData<Map<TimeUnit, Int>>()

    val title = MutableLiveData<String>()

    /**
     * The checker's result is negated. For example, an id of 5 with a profile participant of 5
     * makes the checker return false, so this emits true.
     */
    val isMyParticipant = combine(participantId, profile).map { !ParticipantChangeChecker().apply(it) }


    internal val showRankingButton = MutableLiveData<Boolean>()
    val showRankingButtonLive = showRankingButton.asMediator()


    internal val showMap = MutableLiveData<Boolean>()
    val showMapLive = showMap.asMediator()


    /**
     * Returns true unless the currently viewed [Participant] is the one attached to the current [Profile].
     */
    class ParticipantChangeChecker :
        Function<Pair<Long?, Profile?>, Boolean> {
        // This returns true when the profile has no participant. A null current id becomes -1, so
        // for a profile participant of 7 the check -1 != 7 is true, while for a current id of 7 it
        // is false.
        override fun apply(input: Pair<Long?, Profile?>): Boolean {
            val currentParticipantId = input.first
            val myParticipantId = input.second?.participant?.id
            return myParticipantId == null || (currentParticipantId ?: -1L) != myParticipantId
        }
    }


    /** True when the viewed participant is the one attached to the profile. */
    val isMine: Boolean get() = profile.value?.participant?.id.let { it != null && it == participantId.value }

    /**
     * This is written only by setFollowing. isFollowing ORs it with the participant's flag, so
     * setFollowing(false) cannot override a participant that reports itself as followed.
     */
    private var following = false
    /** Followed as the profile tells, or as the participant itself tells. */
    val isFollowing: Boolean get() = following || participant.value?.isFollowing == true

    fun setFollowing(isFollowing: Boolean) {
        following = isFollowing
    }

    /**
     * Sends one analytics event tagged with the given id.
     */
    fun logShowRankings(naId: Long) {
        analytics.tracker.track(
            AnalyticsEvent("participant_detail_click_show_rankings", AnalyticsParams.ParticipantParams(naId))
        )
    }

    companion object {
        @JvmStatic
        fun resetParticipant(model: ParticipantDetailViewModel) {
            // This does nothing while the participant is unset. It uses setValue, so it must be
            // called on the main thread, and observers receive a copy rather than the observed
            // instance.
            model.participant.value?.let { participant ->
                model.participantEvents.value = ParticipantProgress(participant.copy())
            }
        }

    }
}
