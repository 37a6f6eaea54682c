/*
 * Connects the main screen to the profile, participant, event, push and settings repositories,
 * exposing event sources the screen observes and LiveData for the profile and the participant
 * derived from it. User actions such as following, favouriting and reporting a push event run in
 * viewModelScope, and repository results pass through handleResult. Logout runs a fixed order:
 * analytics, push token deletion, optional profile deletion, session clearing, making sure an
 * installation identifier exists, sign-out, and a new push token request. Notification settings
 * are checked against the phone's channel states and are either sent to the API or only stored
 * locally.
 */
package nu.veldezo.event_core.feature.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.AnalyticsEvent
import ui.listeners.DialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import events.SelectedEvent
import event.EventSource
import event.MutableEvent
import app.extensions.edit
import app.extensions.handleResult
import events.tracx.mitjamaratosantapola.R
import timber.log.Timber
import nu.veldezo.event_core.feature.main.NotificationSettingsUpdate
import sportid.viewmodel.SessionCleaner
import kotlinx.coroutines.launch
import repository.EventRepository
import repository.ParticipantsRepository
import repository.ProfileRepository
import repository.PushEventRepository
import repository.PushTokenRepository
import repository.SettingsRepository
import repository.getParticipant
import repository.sendAnonymousSettings
import repository.settingsDao
import repository.toggleFollow
import app.main.updatePushToken
import app.main.toggleFavoriteEvent
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import app.main.DialogConfirmListener
import app.main.NoOpDialogListener
import pe.SessionManager
import app.preferences.AppPreferences
import app.article.ui.ArticleLoader
import auth.storage.AuthPreferences
import base.BaseViewModel
import z.NotificationSettingsManager
import java.util.UUID

/**
 * The property names do not follow their types: profileRepository holds the PushTokenRepository,
 * settingsRepository the ProfileRepository and notificationRepository the SettingsRepository, so
 * check the type before calling through one.
 */
class MainViewModel(
    val profileRepository: PushTokenRepository,
    private val settingsRepository: ProfileRepository,
    val participantRepository: ParticipantsRepository,
    val eventRepository: EventRepository,
    val sessionManager: SessionManager,
    private val pushEventRepository: PushEventRepository,
    private val notificationRepository: SettingsRepository,
    @JvmField val analytics: ArticleLoader
) : BaseViewModel() {

    private val _followedParticipant: MutableEvent<Participant> = MutableEvent()
    val followedParticipant: EventSource<Participant> = _followedParticipant
    /**
     * Exposes the mutable event itself rather than the read-only source, so code holding the view
     * model can also post to it; the same holds for favouriteEventState and participantState.
     */
    val followedParticipantState get() = _followedParticipant

    /** A participant to follow with its pin code; MainActivity opens the pin code screen for it. */
    private val _followPinCode: MutableEvent<Participant> = MutableEvent(sticky = false)
    val followPinCode: EventSource<Participant> = _followPinCode

    private val _favouriteEvent: MutableEvent<Event> = MutableEvent()
    val favouriteEvent: EventSource<Event> = _favouriteEvent
    val favouriteEventState get() = _favouriteEvent

    val loggingOut: EventSource<Boolean> = MutableEvent()

    private val _notificationAction: MutableEvent<NotificationAction> = MutableEvent(sticky = false)
    val notificationAction: EventSource<NotificationAction> = _notificationAction

    /**
     * distinctUntilChanged passes on only values that differ from the previous one, so equal
     * profile emissions do not restart currentParticipant below.
     */
    val profile: LiveData<Profile?> = settingsRepository.profile.distinctUntilChanged()

    private val _participant: MutableEvent<Participant> = MutableEvent(sticky = false)
    val participant: EventSource<Participant> = _participant
    val participantState get() = _participant

    /** Asks the main screen to open the participant; MainActivity's ParticipantObserver handles it. */
    fun openParticipant(participant: Participant) {
        _participant.postValue(participant)
    }

    /** Refreshes the followed participants from the API into the cache. */
    fun syncParticipant() {
        viewModelScope.launch { handleResult(participantRepository.retrieveFollowing()) }
    }

    /**
     * Each new profile value, null included, swaps in the participant LiveData the repository
     * returns for it, and repeated equal participants are filtered out.
     */
    val currentParticipant: LiveData<Participant> =
        profile
            .switchMap { participantRepository.getParticipant(it) }
            .distinctUntilChanged()

    /**
     * A profile decides the route: with an account the settings go to the profile update, without
     * one they are sent as anonymous settings.
     */
    private suspend fun updateEventSettings(profile: Profile?, eventSettings: EventSettings) {
        if (profile != null) {
            handleResult(settingsRepository.updateEventSettings(eventSettings))
        } else {
            handleResult(notificationRepository.sendAnonymousSettings(eventSettings))
        }
    }

    suspend fun deleteProfile() {
        handleResult(settingsRepository.deleteProfile())
    }

    suspend fun deletePushToken() {
        // When no token was stored, an empty string is passed to the delete call instead of
        // skipping it.
        val pushToken = AppPreferences.defaultPreferences.getString("push_token", null) ?: ""
        handleResult(profileRepository.deletePushToken(pushToken))
    }

    suspend fun logout(shouldDeleteProfile: Boolean) {
        analytics.tracker.track(AnalyticsEvent("signed_in", false.toString()))

        // Runs before SessionCleaner.clear and signOut, while the session is still in place; keep
        // this order when moving steps.
        deletePushToken()

        if (shouldDeleteProfile) {
            deleteProfile()
        }

        SessionCleaner.clear(true)

        // Make sure a unique identifier exists for this installation
        if (AuthPreferences.shouldBackupPreferences.getString("unique_identifier", null) == null) {
            // Only created when missing, so the same identifier is kept across repeated logouts.
            val uniqueIdentifier = UUID.randomUUID().toString()
            AuthPreferences.shouldBackupPreferences.edit {
                putString("unique_identifier", uniqueIdentifier)
            }
        }
        Timber.d(
            "UUID: %s",
            AuthPreferences.shouldBackupPreferences.getString("unique_identifier", null)
        )

        sessionManager.signOut()

        // Requests a token again after sign-out; updatePushToken runs only if the Firebase task
        // succeeds with a non-null token.
        fetchPushToken()
    }

    fun setNotificationSettings(
        notificationSettingsManager: NotificationSettingsManager
    ) {
        // Example: stored settings allow both general and live tracking, but the general channel
        // is not allowed; the copy gets general false and keeps live tracking as stored, differs
        // from the stored settings and is sent through updateEventSettings.
        viewModelScope.launch {
            // Get the current profile, if it exists
            val profile = settingsRepository.profileDao.getProfile()

            // Use the event settings of the profile, or the stored settings of the current event
            val eventSettings: EventSettings? =
                profile?.eventSettings
                    ?: notificationRepository.settingsDao.get(SelectedEvent.getSelectedEventId())?.eventSettings

            // With no stored settings, new ones are built from the two channel states; they never
            // equal null, so this case always reaches updateEventSettings.
            val pushEventSettings =
                if (eventSettings == null) {
                    // If the event settings don't exist, create new ones from the channel states
                    EventSettings(
                        null,
                        null,
                        false,
                        notificationSettingsManager.isChannelEnabled("general"),
                        notificationSettingsManager.isChannelEnabled("live_tracking")
                    )
                } else if (
                    !(eventSettings.isGeneralAllowed(notificationSettingsManager) &&
                        eventSettings.isLiveTrackingAllowed(notificationSettingsManager))
                ) {
                    // Switch off the push notifications whose channel is not allowed
                    eventSettings.copy(
                        allowGeneralPushNotifications =
                            eventSettings.isGeneralAllowed(notificationSettingsManager) &&
                                eventSettings.allowGeneralPushNotifications,
                        allowLiveTrackingPushNotifications =
                            eventSettings.isLiveTrackingAllowed(notificationSettingsManager) &&
                                eventSettings.allowLiveTrackingPushNotifications
                    )
                } else {
                    // Both channels allowed means the stored settings are used as they are, which
                    // leads to the local-store branch below.
                    eventSettings
                }

            // If the stored settings differ from what the phone's channels allow, send the new settings
            if (eventSettings != pushEventSettings) {
                updateEventSettings(
                    profile,
                    pushEventSettings
                )
            } else {
                // Don't make an API call only for updating the DB settings
                // Update the settings in the DB
                if (profile == null) {
                    // Reaching this branch means pushEventSettings equals eventSettings, so
                    // eventSettings is not null here; it is stored under the selected event's id.
                    notificationRepository.settingsDao.insert(
                        NotificationSettingsUpdate(
                            eventId = SelectedEvent.getSelectedEventId(),
                            eventSettings = eventSettings
                        )
                    )
                } else {
                    // Store the settings of the profile in the db
                    settingsRepository.insertOptions(profile)
                }
            }
        }
    }

    fun setPushEvent(eventId: Long, action: NotificationAction) {
        // The action is posted whatever the id is; an eventId of -1 only skips the repository
        // call.
        _notificationAction.post(action)
        if (eventId != -1L) {
            viewModelScope.launch {
                handleResult(pushEventRepository.pushEvent(eventId))
            }
        }
    }

    fun toggleFavourite(
        context: Context,
        event: Event,
    ) {
        // Removing a favourite needs confirmation: the OK listener gets this view model and the
        // event, while cancel does nothing; adding happens at once.
        if (event.favourite) {
            val dialog = DialogBuilder(context, 0)
            dialog.title(R.string.event_remove_from_favourites_dialog_title)
            dialog.message(R.string.event_remove_from_favourites_dialog_message)
            dialog.ok(R.string.general_ok, DialogConfirmListener(this, event))
            dialog.cancel(dialog.context.getString(R.string.cancel), NoOpDialogListener.instance)
            dialog.show()
        } else {
            viewModelScope.launch {
                toggleFavoriteEvent(event)
            }
        }
    }

    fun toggleFollow(
        context: Context,
        participant: Participant,
        complete: () -> Unit
    ) {
        // complete is called only when the unfollow dialog is cancelled; neither the OK path nor
        // the follow path below calls it.
        if (participant.isFollowing) {
            val dialog = DialogBuilder(context, 0)
            dialog.title(R.string.general_unfollow)
            dialog.message(R.string.participant_unfollow_dialog_message)
            dialog.ok(
                R.string.general_ok,
                DialogConfirmListener(
                    this,
                    participant
                )
            )
            dialog.cancel(
                dialog.context.getString(R.string.cancel),
                { _, _ -> complete() }
            )
            dialog.show()
        } else {
            viewModelScope.launch {
                // A follow refused with a pincode error is sent to followPinCode for the pin code
                // screen; otherwise a non-null result from handleResult is sent as the followed
                // participant.
                val response = participantRepository.toggleFollow(participant)
                // A private participant is refused without its pin code: the pin code screen asks for it
                if (response.error?.errors?.containsKey("pincode") == true) _followPinCode.send(participant)
                else handleResult(response)?.let { _followedParticipant.send(it) }
            }
        }
    }

    /**
     * Requests the current Firebase push token and hands it to the completion listener
     */
    fun fetchPushToken() {
        // The token arrives asynchronously; a failed task or a null result ends here with no retry
        // and no error reported.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener { task -> if (task.isSuccessful) task.result?.let { token -> viewModelScope.launch { updatePushToken(token) } } }
    }

}
