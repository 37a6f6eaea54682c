/*
 * Backs the timeline screen of the selected event. At construction it points the event repository
 * at the selected event id and builds LiveData from stored data: the timeline flows through a
 * mediator fed by the DAO, and the followed participants are combined with the own profile into
 * TimelineItems. The suspending loaders each unwrap a repository result and write it into stored
 * data or view-model state, and refresh runs them one after another in viewModelScope. Taps become
 * NavDirections sent through the non-sticky navigation event, and the pagination saved by
 * loadTimeline decides whether loadNextPage does anything.
 */
package nu.veldezo.event_core.feature.timeline

import analytics.AnalyticsParams
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.article.ui.ArticleLoader
import auth.storage.AuthPreferences
import base.BaseViewModel
import config.ConfigBridge
import events.SelectedEvent
import extensions.asMediator
import extensions.unwrap
import extensions.apiCall
import androidx.lifecycle.viewModelScope
import app.timeline.retrieveNextPageAction
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import app.feedback.dialogs.LoadingState
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.sportid.data.model.AuthToken
import app.preferences.AppPreferences
import repository.EventRepository
import repository.NotificationRepository
import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.TimelineSource
import timeline.TimelineItems
import app.timeline.TimelineObserver2
import util.ApplicationModule
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.selfieaction.SelfieActionDirections
import app.navigation.actions.ParticipantDetailsDirections
import app.navigation.actions.TrackingAction
import event.MutableEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.profile.toNavDirections

class TimelineViewModel(
    private val eventConfigBridge: ConfigBridge,
    val timelineRepository: EventRepository,
    val timelineSource: TimelineSource,
    private val updater: ParticipantsRepository,
    val notificationRepository: NotificationRepository,
    private val profileRepository: ProfileRepository,
    @JvmField val navigator: ArticleLoader,
) : BaseViewModel() {

    @JvmField
    var pagination: Pagination? = null

    /**
     * Computed during construction; computeSwitchEnabled only needs eventConfigBridge, which is
     * already assigned.
     */
    val eventSwitchEnabledState = MutableLiveData<Boolean>(computeSwitchEnabled())
    val eventSwitchEnabled: LiveData<Boolean> = eventSwitchEnabledState

    private val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Only refresh writes to isRefreshing in this class, and it only sets it to false.
     */
    val refreshing = isRefreshing.asMediator()

    val timelineState: MediatorLiveData<Timeline>
    val timelineData: LiveData<Timeline>

    val timelineItems: LiveData<TimelineItems>

    init {
        // Read once here, so the streams built below stay on this event even if the selection
        // changes later; syncTime and onFavouriteClick read it again on each call.
        val eventId = SelectedEvent.selectedEventId

        // Sets the repository's selected event before any stream is observed.
        timelineRepository.selectedEvent.update(eventId)

        val ownProfileState = profileRepository.observeProfile()
        val timelineSourceState = timelineSource.timelineDao.observeTimeline()

        val mediator = MediatorLiveData<Timeline>()
        // TimelineObserver2 receives both this view model and the mediator, so what reaches
        // timelineState is decided there.
        mediator.addSource(
            timelineSourceState,
            TimelineObserver2(this, mediator)
        )
        timelineState = mediator
        timelineData = timelineState

        // Each emission from the following list or the own profile produces a new TimelineItems
        // through ProfileMapper.
        timelineItems = ApplicationModule.combine(
                updater.followingDao.observeAll(),
                ownProfileState
            ).map(ProfileMapper()::apply)
    }

    suspend fun syncTime() {
        val eventId = SelectedEvent.selectedEventId

        unwrap(timelineRepository.refreshEvent(eventId))
    }

    suspend fun reloadCollection() {
        // computeSwitchEnabled is already true whenever isMultiEvent is, so recomputing it here
        // could not change the value.
        if (eventConfigBridge.isMultiEvent()) return

        // Only a non-null result recomputes the switch; a null result leaves the switch as it was.
        val collection = unwrap(apiCall { timelineRepository.getEvents() })
        if (collection != null) {
            eventSwitchEnabledState.value = computeSwitchEnabled()
        }
    }

    suspend fun refreshProfile() {
        // The stored auth token is kept as JSON in the default preferences
        val tokenJson = AuthPreferences.defaultPreferences.getString("token", null)
        // With no stored "token" string, the profile refresh below is skipped.
        val existingToken = if (tokenJson == null) {
            null
        } else {
            AuthPreferences.moshi.adapter(AuthToken::class.java).fromJson(tokenJson)
        }
        // The profile is refreshed only when the JSON parses to a token. The following list is
        // fetched in every case, half a second later.
        if (existingToken != null) {
            unwrap(profileRepository.refreshProfile())
        }

        delay(500L)
        unwrap(updater.retrieveFollowing())
    }

    suspend fun loadTimeline() {
        val timeline = unwrap(timelineSource.fetchTimeline())
        if (timeline != null) {
            // A null result keeps the previous pagination, so loadNextPage goes on using the old
            // links.
            pagination = timeline.pagination
        }
    }

    suspend fun fetchUnreadNotifications() {
        val unread = unwrap(notificationRepository.getUnread())
        if (unread != null) {
            LoadingState.setLoading(unread.count)
        }
    }

    /**
     * The switch is off only when "is_single_event" is stored as true and the bridge is not
     * multi-event. For example, a stored true with isMultiEvent false gives false; every other
     * combination gives true.
     */
    fun computeSwitchEnabled(): Boolean {
        return !AppPreferences.defaultPreferences.getBoolean(
            "is_single_event",
            false
        ) || eventConfigBridge.isMultiEvent()
    }

    // Combines the followed participants with the own profile; a missing list becomes empty
    private class ProfileMapper : Function<Pair<List<*>?, Profile?>, TimelineItems> {
        /**
         * The profile is passed through as is and may be null. For example, (null, p) gives
         * TimelineItems(p, empty list).
         */
        override fun apply(input: Pair<List<*>?, Profile?>): TimelineItems {
            val participants = input.first
            val profile = input.second

            return TimelineItems(
                profile,
                participants.orEmpty()
            )
        }
    }

    fun onClickEvent(eventId: Long) {
        // The analytics event carries a fixed name and the event id, and is tracked through the
        // navigator's tracker.
        val uri = androidx.navigation.AnalyticsEvent(
            "timeline_click_event_update",
            AnalyticsParams.UpdateParams(eventId)
        )
        navigator.tracker.track(uri)
    }

    // What the fragment reads and calls besides the members above.

    /** The followed participants with the own profile, for the row above the timeline. */
    val followedParticipantState: LiveData<TimelineItems> get() = timelineItems

    /** The timeline's updates, for the timeline list. */
    val updates: LiveData<List<ListUpdate>> = timelineData.map { it.updates }

    /** The timeline's header components. */
    val headerItems: LiveData<List<TimelineHeaderComponent>> = timelineData.map { it.header }

    /** The selected event's favourite state as stored (the server's answer to a change is stored too). */
    val favouriteEventState: LiveData<Boolean> =
        timelineRepository.eventDao.observeEvent(SelectedEvent.selectedEventId).map { it?.favourite == true }

    /** Where a tap leads; the fragment navigates. */
    val navigation = MutableEvent<NavDirections>(sticky = false)

    /** Adds the selected event, as stored, to the favourites, or removes it. */
    fun onFavouriteClick() {
        // When loadEvent returns null, nothing is toggled. The new state reaches
        // favouriteEventState through the stored event.
        viewModelScope.launch {
            timelineRepository.loadEvent(SelectedEvent.selectedEventId)?.let { timelineRepository.toggleFavourite(it) }
        }
    }

    /** Pull to refresh and participant changes: the event, the switch, the profile, the timeline, the unread count. */
    fun refresh() {
        // Each suspending step finishes before the next one starts, and the refreshing flag is
        // cleared only after the last one returns.
        viewModelScope.launch {
            syncTime()
            reloadCollection()
            loadTimeline()
            fetchUnreadNotifications()
            refreshProfile()
            isRefreshing.value = false
        }
    }

    fun loadNextPage() {
        // Nothing is loaded when no pagination is stored or it has no next link.
        val next = pagination?.links?.next ?: return
        viewModelScope.launch { retrieveNextPageAction(next) }
    }

    /** A featured update opens its article, a participant's update the participant, a selfie its actions. */
    fun onTimelineItemClick(update: ListUpdate) {
        // The click is tracked before any navigation, for every update type.
        onClickEvent(SelectedEvent.selectedEventId)
        // A Featured update uses articleId when present and otherwise its own id. Update types not
        // listed here send nothing.
        when (update) {
            is ListUpdate.Featured -> navigation.send(ParticipantDetailsDirections(update.articleId ?: update.id))
            is ListUpdate.ParticipantStarted -> navigation.send(update.participant.toNavDirections())
            is ListUpdate.ParticipantFinished -> navigation.send(update.participant.toNavDirections())
            is ListUpdate.Selfie -> navigation.send(SelfieActionDirections(update.imageUrl, update.id))
        }
    }

    /** The live tracking button of a started participant. */
    fun onParticipantStartedClick(update: ListUpdate.ParticipantStarted) {
        // The tracking action is built from the participant's id and the update's race id.
        navigation.send(TrackingAction(update.participant.id, update.raceId))
    }

    /** A followed participant opens its detail, the own profile the profile tab. */
    fun onParticipantOrProfileClick(item: Any) {
        // Items that are neither a Participant nor a Profile are ignored.
        when (item) {
            is Participant -> navigation.send(item.toNavDirections())
            is Profile -> navigation.send(ActionOnlyNavDirections(R.id.profile))
        }
    }

    /** "Create profile": the profile tab. */
    fun onSelectProfile() {
        navigation.send(ActionOnlyNavDirections(R.id.profile))
    }

    fun onFindParticipantsClick() {
        navigation.send(ActionOnlyNavDirections(R.id.findParticipantsFragment))
    }

    fun onOpenSettingsClick() {
        navigation.send(ActionOnlyNavDirections(R.id.settingsFragment))
    }
}
