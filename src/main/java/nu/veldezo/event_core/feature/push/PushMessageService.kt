/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, running its work in coroutines
 * tied to this service's own lifecycle. A message with a notification payload is routed by its
 * "category" data key into a built notification. Tapping it opens SplashActivity with event and
 * action extras, and it is posted under an id derived from the same category. A message without
 * that payload is handed to the message handler on the IO dispatcher. A new token is sent to the
 * server only when an auth token or unique identifier exists, and stored in preferences only after
 * a successful send.
 */
package nu.veldezo.event_core.feature.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.CheckResult
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.lifecycleScope
import auth.storage.AuthPreferences
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import events.tracx.mitjamaratosantapola.R
import handler.MessageHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.shared.data.network.Status
import app.preferences.AppPreferences
import app.preferences.PushTokenPreferenceWriter
import app.extensions.edit
import app.push.HiltPushMessageService
import repository.DataRepository
import repository.EventRepository
import repository.ParticipantsRepository
import repository.PushTokenRepository
import timber.log.Timber

@AndroidEntryPoint
class PushMessageService : HiltPushMessageService(), LifecycleOwner {

    /**
     * Supplies the Lifecycle behind lifecycleScope, so the coroutines launched below follow the
     * lifecycle events this dispatcher reports.
     */
    private val dispatcher = ServiceLifecycleDispatcher(this)
    override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle

    /**
     * Parses the participant JSON carried in the "participant" data key.
     */
    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var messageHandler: MessageHandler

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var participantsRepository: ParticipantsRepository

    @Inject
    lateinit var pushTokenRepository: PushTokenRepository

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onMessageReceived(message: RemoteMessage) {
        // Whether a notification payload is present decides between posting something visible and
        // running a silent handler.
        if (message.notification != null) {
            // Handle display relevant push messages
            lifecycleScope.launch {
                // A null result posts nothing, as for "new_passing" or a participant category
                // whose participant JSON is missing.
                val notification = routeNotification(message) ?: return@launch
                // The posted id comes from getNotificationId, not from the notification_id data
                // key, and toInt keeps only its low 32 bits. Participant 42 posts as 42, each
                // "article" posts as -1 and replaces the last one, and Long.MIN_VALUE truncates to
                // 0.
                NotificationManagerCompat.from(this@PushMessageService)
                    .notify(getNotificationId(message.data).toInt(), notification)
            }
        } else {
            // Handle silent push messages
            val data = message.data
            // A silent push without a category is dropped without a log.
            data["category"]?.let { category ->
                lifecycleScope.launch(Dispatchers.IO) {
                    messageHandler.handleSilentPush(category, data)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        lifecycleScope.launch {
            // Without either credential, the token is neither sent nor saved.
            if (AuthPreferences.hasToken() || AuthPreferences.hasUniqueIdentifier()) {
                val resource = pushTokenRepository.sendPushToken(token)
                when (resource.status) {
                    Status.SUCCESS -> {
                        // The token is stored only on success, so a failed send leaves the
                        // previously saved token in place.
                        AppPreferences.defaultPreferences.edit(action = PushTokenPreferenceWriter(token))
                        Timber.d("Push token successfully sent to server")
                    }
                    Status.ERROR -> {
                        // Prefers the error's text, then its string resource, then the literal
                        // "Unknown".
                        val message = resource.error?.message ?: resource.error?.messageRes?.let {
                            this@PushMessageService.getString(it)
                        } ?: "Unknown"
                        Timber.e("Push token failed sending to server with message: $message")
                    }
                }
            }
        }
    }

    /**
     * Title and body come from the notification payload, so a null payload gives an empty
     * notification. A null intent leaves no tap action, and auto-cancel dismisses the notification
     * when it is tapped.
     */
    @CheckResult
    fun buildNotification(
        channel: String,
        notification: RemoteMessage.Notification?,
        intent: PendingIntent?,
    ): Notification {
        return NotificationCompat.Builder(this, channel).apply {
            setSmallIcon(
                R.drawable.push_logo
            )
            color = ContextCompat.getColor(this@PushMessageService, R.color.notification_color)
            setContentTitle(notification?.title)
            setContentText(notification?.body)
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_DEFAULT
            intent?.let {
                setContentIntent(it)
            }
        }.build()
    }

    @CheckResult
    suspend fun createPendingIntent(
        notificationId: Int,
        eventId: Long?,
        action: NotificationAction?,
    ): PendingIntent? {
        // Returns null when no event id was sent or when the event is found neither remotely nor
        // locally, and the notification then has no tap action. Messages without notification_id
        // all use request code -1, so FLAG_UPDATE_CURRENT gives each live one the extras of the
        // latest.
        eventId ?: return null
        return getEvent(eventId)?.let { event ->
            // One request code per notification, so each keeps its own event and action.
            PendingIntent.getActivity(
                this,
                notificationId,
                Intent(
                    this,
                    SplashActivity::class.java
                ).apply {
                    // The ids travel as strings, not as numbers.
                    putExtra(
                        "event_id",
                        event.id.toString()
                    )

                    putExtra("notification_id", notificationId.toString())

                    putExtra("extra_notification_action", action)

                    // Assigning flags replaces any flags set earlier on this intent.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Tries the network first, then falls back to loadEvent when the fetch errors or succeeds with
     * no data.
     */
    suspend fun getEvent(eventId: Long): Event? {
        val resource = eventRepository.fetchEvent(eventId)
        val event = when (resource.status) {
            Status.SUCCESS -> resource.data
            Status.ERROR -> null
        } ?: eventRepository.loadEvent(eventId)
        return event
    }

    /**
     * Parses off the main thread. Returns null only when the key is absent, while the adapter
     * decides what malformed JSON does.
     */
    suspend fun getParticipant(data: Map<String, String>): Participant? {
        return withContext(Dispatchers.IO) {
            data["participant"]?.let {
                moshi.adapter(Participant::class.java)
                    .fromJson(it)
            }
        }
    }

    /**
     * Derives the notification id from the message category: the participant id for
     * participant updates, a fixed negative id for the other known categories
     */
    private suspend fun getNotificationId(data: Map<String, String>): Long {
        // Participant categories parse the participant JSON a second time here, after
        // routeNotification has already done so. A missing participant yields 0, the same posted
        // id an unknown category ends up with.
        return when (data["category"]) {
            "participant_passed", "participant_started", "participant_finished" ->
                getParticipant(data)?.id ?: 0L
            "article" -> -1L
            "general" -> -2L
            "official_results" -> -3L
            else -> Long.MIN_VALUE
        }
    }

    /**
     * Routes the remote message to the appropriate notification, either display only or executing an action
     */
    @CheckResult
    private suspend fun routeNotification(message: RemoteMessage): Notification? {

        val type = message.data["category"]
        // A missing or non-numeric event_id becomes null, which leaves the notification without a
        // tap intent.
        val eventId = message.data["event_id"]?.toLongOrNull()
        // Forwarded to the splash screen as an extra and the tap intent's request code; it defaults
        // to -1. It is separate from the id used to post the notification.
        val notificationId = message.data["notification_id"]?.toIntOrNull() ?: -1

        return when (type) {
            "participant_started", "participant_passed" -> {
                // Without a participant, no notification is built at all.
                val participant = getParticipant(message.data) ?: return null
                // The participant is cached before the tap intent is built, so it is stored even
                // if the event lookup fails.
                participantsRepository.cacheParticipant(participant)
                val intent = createPendingIntent(
                    notificationId,
                    eventId,
                    NotificationAction.LiveTracking(participant.id, participant.eventId)
                )
                buildNotification(
                    "live_tracking",
                    message.notification,
                    intent
                )
            }
            "participant_finished" -> {
                val participant = getParticipant(message.data) ?: return null
                participantsRepository.cacheParticipant(participant)
                val intent = createPendingIntent(
                    notificationId,
                    eventId,
                    NotificationAction.LiveTrackingFinished(participant.id)
                )
                buildNotification(
                    "live_tracking",
                    message.notification,
                    intent
                )
            }
            "new_passing" -> null
            "general" -> {
                // A general notification opens the event with no follow-up action.
                val intent = createPendingIntent(notificationId, eventId, null)
                buildNotification("general", message.notification, intent)
            }
            "article" -> {
                // An article without a numeric article_id produces no notification.
                val articleId = message.data["article_id"]?.toLongOrNull() ?: return null
                val intent = createPendingIntent(notificationId, eventId, NotificationAction.Article(articleId))
                buildNotification(
                    "general",
                    message.notification,
                    intent
                )
            }
            "official_results" -> {
                // The action carries no id, so the event id alone selects the results.
                val intent = createPendingIntent(
                    notificationId,
                    eventId,
                    NotificationAction.OfficialResults
                )
                buildNotification(
                    "general",
                    message.notification,
                    intent
                )
            }
            else -> {
                // This has the same component as the event intents, and extras don't count when
                // pending intents are matched. Without FLAG_UPDATE_CURRENT, a live one of request
                // code DEFAULT_ID is returned with its earlier extras.
                val intent = PendingIntent.getActivity(
                    this,
                    DEFAULT_ID,
                    Intent(
                        this,
                        SplashActivity::class.java
                    ),
                    PendingIntent.FLAG_IMMUTABLE
                )
                buildNotification("general", message.notification, intent)
            }
        }
    }

    companion object {
        /**
         * An event intent whose notification_id is 0 shares this request code and component with
         * the fallback intent.
         */
        const val DEFAULT_ID = 0
    }

}
