package nu.veldezo.event_core.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import app.event.EventSource
import app.event.MutableEvent
import app.extensions.unwrap
import app.filter.state.EventSettingsState
import app.filter.state.SettingsItem
import app.article.ui.ArticleLoader
import app.livedata.combineLatest
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import repository.ProfileRepository
import repository.SettingsRepository
import network.ApiResponse

/**
 * Builds the settings list from the profile and the stored event settings. A non-null profile gets
 * the logged-in list; otherwise the shorter guest list is used.
 */
class SettingsViewModel(
    val repository: ProfileRepository,
    val preferences: SettingsRepository,
    val sessionManager: ArticleLoader,
) : BaseViewModel() {

    private val profile = MediatorLiveData<Profile?>()
    private val settingsState = MediatorLiveData<EventSettingsState?>()

    val items: LiveData<List<SettingsItem>>

    private val loadingSignal = MutableEvent<Boolean>()
    val loadingEvents: EventSource<Boolean> = loadingSignal

    /** Sent after a profile fetch: true when the selected event's setup (role) is still missing. */
    val showOnboarding = MutableEvent<Boolean>()

    /**
     * The selected event id is read once here. This view model keeps showing settings for the
     * event selected when it was created.
     */
    init {
        // Observe our profile source
        profile.addSource(repository.observeProfile()) { profile.value = it }

        // Observe the event settings state of the selected event
        settingsState.addSource(
            preferences.eventSettingsDao.getEventSettings(SelectedEvent.getSelectedEventId())
        ) { settingsState.value = it }

        // The logged-in list has 12 rows, or 16 with an event selected. The guest list has 11
        // rows, or 14 with notifications.
        items = combineLatest(profile, settingsState).map { (profile, eventSettings) ->
            // When we have a logged in user, show the profile settings
            if (profile != null) {
                val isEventSelected = SelectedEvent.hasSelectedEvent()

                // Build a list of default settings for when the user is logged in
                mutableListOf<SettingsItem>().apply {
                    add(SettingsItem.ClickItem(R.drawable.ic_profile, SettingsButtonAction.EDIT_PROFILE))
                    add(SettingsItem.ClickItem(R.drawable.ic_logout, SettingsButtonAction.LOG_OUT))
                    add(SettingsItem.Header(R.string.settings_preferences))
                    add(SettingsItem.ClickItem(R.drawable.ic_phone, SettingsButtonAction.APPEARANCE))
                    add(SettingsItem.ClickItem(R.drawable.ic_units, SettingsButtonAction.UNITS))

                    // Logged-in switches read profile.eventSettings, not the stored settingsState,
                    // and a missing value shows as off.
                    if (isEventSelected) {
                        // Profile settings and notifications, if an event is selected
                        add(SettingsItem.SwitchItem(R.drawable.ic_newsletter, profile.eventSettings?.newsletter ?: false, SettingsSwitchAction.NEWSLETTER))
                        add(SettingsItem.Header(R.string.settings_notifications))
                        add(SettingsItem.NamedSwitchItem(R.drawable.ic_bell_padded, "general", profile.eventSettings?.generalUpdates ?: false, SettingsSwitchAction.GENERAL_UPDATES))
                        add(SettingsItem.NamedSwitchItem(R.drawable.ic_bell_padded, "live_tracking", profile.eventSettings?.liveTrackingUpdates ?: false, SettingsSwitchAction.LIVE_TRACKING_UPDATES))
                    }

                    add(SettingsItem.Header(R.string.settings_privacy))
                    add(SettingsItem.SwitchItem(R.drawable.ic_private_eye, profile.privateAccount, SettingsSwitchAction.PRIVATE_ACCOUNT))
                    add(SettingsItem.ClickItem(R.drawable.ic_information, SettingsButtonAction.PRIVACY_POLICY))
                    add(SettingsItem.Header(R.string.settings_about_this_app))
                    add(SettingsItem.ClickItem(null, SettingsButtonAction.FEEDBACK))
                    add(SettingsItem.ClickItem(null, SettingsButtonAction.TERMS_OF_USE))
                    add(SettingsItem.ClickItem(null, SettingsButtonAction.ABOUT))
                }
            }
            // When there is no user logged in, we show a limited list of settings
            else {
                // Grab the current event's settings state, if it is present
                eventSettings?.let {
                    val isEventSelected = SelectedEvent.hasSelectedEvent()
                    buildGuestItems(it.eventSettings, isEventSelected)
                } ?: if (!SelectedEvent.hasSelectedEvent()) {
                    buildGuestItems(null, false)
                } else {
                    emptyList()
                }
            }
        }
    }

    /**
     * Re-emits the current profile and event settings state when the response unwraps to null
     */
    fun refreshSettings(response: ApiResponse<*>) {
        // Setting a LiveData to its own value still notifies observers. items is rebuilt from
        // unchanged data, which resets any switch shown out of step with it. A non-null unwrap
        // leaves everything as is.
        if (response.unwrap() == null) {
            profile.value = profile.value
            settingsState.value = settingsState.value
        }
    }

    // Marks loading as finished
    override fun hideLoading() {
        super.hideLoading()
    }

    // Marks loading as started
    override fun showLoading() {
        super.showLoading()
    }

    /**
     * Utility function to build a list of default settings for when there is no user logged in
     */
    fun buildGuestItems(settings: EventSettings?, isEventSelected: Boolean): List<SettingsItem> {
        // Actions for non-authenticated users
        val accountActions = listOf(
            SettingsItem.ClickItem(R.drawable.ic_profile, SettingsButtonAction.REGISTER),
            SettingsItem.ClickItem(R.drawable.ic_login, SettingsButtonAction.LOG_IN),
        )

        // Preferences
        val preferenceActions = listOf(
            SettingsItem.Header(R.string.settings_preferences),
            SettingsItem.ClickItem(R.drawable.ic_phone, SettingsButtonAction.APPEARANCE),
            SettingsItem.ClickItem(R.drawable.ic_units, SettingsButtonAction.UNITS),
        )

        // Notification settings only when an event is selected
        val notificationActions =
            // Build notification settings
            if (settings != null && isEventSelected) listOf(
                SettingsItem.Header(R.string.settings_notifications),
                SettingsItem.NamedSwitchItem(R.drawable.ic_bell_padded, "general", settings.generalUpdates, SettingsSwitchAction.GENERAL_UPDATES),
                SettingsItem.NamedSwitchItem(R.drawable.ic_bell_padded, "live_tracking", settings.liveTrackingUpdates, SettingsSwitchAction.LIVE_TRACKING_UPDATES),
            )
            // Don't show any notification settings
            else listOf()

        // Privacy
        val privacyActions = listOf(
            SettingsItem.Header(R.string.settings_privacy),
            SettingsItem.ClickItem(R.drawable.ic_information, SettingsButtonAction.PRIVACY_POLICY)
        )

        // Misc
        val miscActions = listOf(
            SettingsItem.Header(R.string.settings_about_this_app),
            SettingsItem.ClickItem(null, SettingsButtonAction.FEEDBACK),
            SettingsItem.ClickItem(null, SettingsButtonAction.TERMS_OF_USE),
            SettingsItem.ClickItem(null, SettingsButtonAction.ABOUT)
        )

        // Sections keep a fixed order: account, preferences, notifications, privacy, about. This
        // matches the logged-in list, so only the account rows differ. The notification section
        // may be empty.
        return mutableListOf<SettingsItem>().apply {
            addAll(accountActions)
            addAll(preferenceActions)
            addAll(notificationActions)
            addAll(privacyActions)
            addAll(miscActions)
        }
    }
}
