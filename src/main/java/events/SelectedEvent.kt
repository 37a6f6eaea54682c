package events

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extensions.edit
import app.logging2.BugsnagHolder
import app.preferences.*
import com.blongho.country_data.World
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Participant
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import java.time.format.DateTimeFormatter

/**
 * A class holding the information about the currently selected event
 */
object SelectedEvent {

    /**
     * Must be assigned before either color getter falls back to a resource, otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: Application

    /**
     * Only read here for Bugsnag metadata, where a null value becomes the text "null".
     */
    var appId: Long? = null

    /**
     * The currently selected event, observe for changes
     */
    val currentEvent: LiveData<Event>
        get() = currentEventData

    /**
     * Stays null until selectEvent runs, so every getter below takes its fallback path until then.
     */
    private val currentEventData = MutableLiveData<Event>(null)

    /**
     * Retrieves the id of the currently selected event.
     * If there is no event selected, it retrieves the id from the application's [AppPreferences].
     *
     * @return the id of the currently selected event, or -1 if there is no event selected.
     */
    @JvmStatic
    fun getSelectedEventId() = currentEvent.value?.id
        ?: AppPreferences.defaultPreferences.getLong(
            "selected_event_id",
            -1
        )

    /**
     * Retrieves the name of the currently selected event.
     *
     * @return the name of the currently selected event, or null if there is no event selected.
     */
    fun getSelectedEventName() = currentEvent.value?.title

    /**
     * Retrieves the name of the currently selected event.
     *
     * @return the name of the currently selected event, or an empty string if there is no event selected.
     */
@JvmStatic
fun getEventNameOrEmpty() = currentEvent.value?.name ?: ""

    /**
     * Checks if an event is currently selected.
     *
     * @return true if an event is currently selected, false otherwise.
     */
    @JvmStatic
    fun hasSelectedEvent() = getSelectedEventId() != -1L

    /**
     * Retrieves the primary color of the currently selected event, or the default color, if no event is selected.
     *
     * @return the primary color of the currently selected event, or the default color, if no event is selected.
     */
    @JvmStatic
    fun getPrimaryColor(): Int = currentEvent.value?.primaryColor?.let {
        // Only a missing color falls back to the default; a string Color.parseColor cannot read
        // throws IllegalArgumentException.
        Color.parseColor(it)
    } ?: ContextCompat.getColor(context, R.color.colorPrimary)

    /**
     * Retrieves the primary color state list of the currently selected event, or the default color, if no event is selected.
     *
     * @return the primary color state list of the currently selected event, or the default color, if no event is selected.
     */
    @JvmStatic
    fun getPrimaryColorStateList(): ColorStateList =
        ColorStateList.valueOf(getPrimaryColor())

    /**
     * Retrieves the secondary color of the currently selected event, or the default color, if no event is selected.
     *
     * @return the secondary color of the currently selected event, or the default color, if no event is selected.
     */
    @JvmStatic
    fun getSecondaryColor(): Int = currentEvent.value?.secondaryColor?.let {
        // Same rule as the primary color: null falls back, an unparsable string throws.
        Color.parseColor(it)
    } ?: ContextCompat.getColor(context, R.color.colorAccent)

    /**
     * Retrieves the secondary color state list of the currently selected event, or the default color state list, if no event is selected.
     *
     * @return the secondary color state list of the currently selected event, or the default color state list, if no event is selected.
     */
    @JvmStatic
    fun getSecondaryColorStateList(): ColorStateList =
        ColorStateList.valueOf(getSecondaryColor())

    /**
     * Returns the [DynamicOverlayData] of the currently selected event.
     *
     * If there is no event selected, an empty [DynamicOverlayData] object is returned.
     *
     * @return [DynamicOverlayData]
     */
    fun getDynamicOverlayData() =
        currentEvent.value?.dynamicOverlay?.getData() ?: DynamicOverlayData.EMPTY

    /**
     * Checks if the given event id is different from the id of the currently selected event.
     *
     * @param eventId The id of the event to compare to the selected event.
     * @return true if the given event id is different from the selected event id, false otherwise.
     */
    fun isDifferentEvent(eventId: Long) =
        currentEvent.value?.id != eventId

    /**
     * Selects the given event as the new event to use throughout the app.
     *
     * @param event The event to select.
     */
    fun selectEvent(event: Event) {
        // Only change the current event if it is effectively a new one
        if (isDifferentEvent(event.id)) {

            // Store the id of the new selected event in the preferences
            AppPreferences.defaultPreferences.edit {
                // With no event in memory, any id counts as different, so this block also runs
                // when the event already stored in preferences is reselected.
                SelectedEventIdPreferenceWriter(event.id)(this)
            }

            // Reset the last viewed race id
            AppPreferences.defaultPreferences.edit {
                // Race and ranking ids from the previous event would not belong to the new one, so
                // all three are cleared.
                LastViewedRacePreferenceWriter(null)(this)
            }

            // Reset the last viewed race ranking id
            AppPreferences.defaultPreferences.edit {
                LastViewedRankingRacePreferenceWriter(null)(this)
            }

            // Reset the last viewed ranking id
            AppPreferences.defaultPreferences.edit {
                LastViewedRankingPreferenceWriter(null)(this)
            }

            // Update the event
            currentEventData.value = event

            // Cleared before re-adding so that keys from the previous event do not linger; with no
            // client, both metadata steps are skipped.
            BugsnagHolder.bugsnagClient?.clearMetadata("Event")

            // Expose the event's details as Bugsnag metadata
            val metadata = mapOf(
                "id" to event.id,
                "name" to event.name,
                "city" to event.city,
                "country" to World.getCountryFrom(event.countryCode).name,
                "date" to event.date?.let { it.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) },
                "app_id" to appId.toString(),
            )
            // A missing date gives a null entry, while a missing appId appears as the text "null".
            BugsnagHolder.bugsnagClient?.addMetadata("Event", metadata)
        }
    }

    // The same values under the names the screens read them by.
    @get:JvmName("primaryColorValue") val primaryColor: Int get() = getPrimaryColor()
    @get:JvmName("primaryColorStateListValue") val primaryColorStateList: ColorStateList get() = getPrimaryColorStateList()
    @get:JvmName("secondaryColorValue") val secondaryColor: Int get() = getSecondaryColor()
    @get:JvmName("secondaryColorStateListValue") val secondaryColorStateList: ColorStateList get() = getSecondaryColorStateList()
    @get:JvmName("selectedEventIdValue") val selectedEventId: Long get() = getSelectedEventId()
    @get:JvmName("dynamicOverlayDataValue") val dynamicOverlayData: DynamicOverlayData get() = getDynamicOverlayData()
    val primary: ColorStateList get() = getPrimaryColorStateList()
    val hasSelectedEvent: Boolean get() = hasSelectedEvent()
    val tintColor: ColorStateList get() = getPrimaryColorStateList()
    val tintColorLight: ColorStateList get() = getPrimaryColorStateList().withAlpha(128)
    val event: MutableLiveData<Event> get() = currentEventData
    val appContext: Application get() = context
    fun eventId() = getSelectedEventId()
    fun eventName() = getEventNameOrEmpty()
    fun eventTitle() = getSelectedEventName()
    fun eventColor() = getPrimaryColor()
    fun getButtonColorStateList() = getPrimaryColorStateList()
    @JvmStatic fun getTintList() = getPrimaryColorStateList()
    @JvmStatic fun getRippleColors(): ColorStateList = getPrimaryColorStateList().withAlpha(64)
    @JvmStatic fun getItemColors(): Int = getPrimaryColor()

    /** Where sharing a participant's result leads: the share result screen. */
    @JvmStatic fun getShareProvider() = object {
        fun getNavDirections(participant: Participant): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_shareResultFragment).also {
                it.arguments.putAll(bundleOf("participantId" to participant.id))
            }
    }
}
