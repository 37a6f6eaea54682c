package app.article.ui

import analytics.AnalyticsLogger
import analytics.AnalyticsParams
import androidx.navigation.AnalyticsEvent

/**
 * The view models' analytics helper: built with the shared [AnalyticsLogger] and the number of the
 * view model it serves. [tracker] is this helper, [logger] the logger behind it.
 */
class ArticleLoader(@JvmField val logger: AnalyticsLogger, @JvmField val kind: Int) {

    @JvmField val tracker: ArticleLoader = this

    @JvmField val analytics: ArticleLoader = this

    /** Sends an event, or sets a user property when the value is not event params. */
    fun track(event: AnalyticsEvent) = if (event.o == 10) logger.logEvent(event) else logger.setUserProperty(event)

    fun log(event: AnalyticsEvent) = track(event)

    fun logEvent(event: AnalyticsEvent) = logger.logEvent(event)

    fun setProperty(property: AnalyticsEvent) = logger.setUserProperty(property)

    // The screens' analytics calls. Each sends one event; the view model's number tells the
    // screens apart in the screen events.

    /** The screen was opened. */
    fun load() = logEvent(AnalyticsEvent("screen_view_$kind", AnalyticsParams.EventIdParams()))

    /** The screen was opened for one item (an article, a race). */
    fun load(id: Long) = logEvent(AnalyticsEvent("screen_view_$kind", AnalyticsParams.UpdateParams(id)))

    /** The screen's content was shown again. */
    fun refresh() = load()

    fun loadPreferences() = load()

    fun onNotificationsClicked() = logEvent(AnalyticsEvent("click_notifications", AnalyticsParams.EventIdParams()))

    fun setLastShortcutId(id: Long) = logEvent(AnalyticsEvent("shortcut_view", AnalyticsParams.ShortcutParams(id)))

    fun onSelfieShortcutClick() = logEvent(AnalyticsEvent("shortcut_click_selfie", AnalyticsParams.EventIdParams()))

    fun onProgramShortcutClick() = logEvent(AnalyticsEvent("shortcut_click_program", AnalyticsParams.EventIdParams()))

    fun onContactShortcutClick() = logEvent(AnalyticsEvent("shortcut_click_contact", AnalyticsParams.EventIdParams()))

    fun onCustomShortcutClick(id: Long) = logEvent(AnalyticsEvent("shortcut_click_custom", AnalyticsParams.ShortcutParams(id)))

    fun logClickStoreAdvertisement() = logEvent(AnalyticsEvent("explore_click_store_advertisement", AnalyticsParams.EventIdParams()))

    fun logClickCustomShortcut(id: Long) = logEvent(AnalyticsEvent("explore_click_custom_shortcut", AnalyticsParams.ShortcutParams(id)))

    fun logClickStartPhoto() = logEvent(AnalyticsEvent("explore_click_selfie", AnalyticsParams.EventIdParams()))

    fun logClickStartProgram() = logEvent(AnalyticsEvent("explore_click_program", AnalyticsParams.EventIdParams()))

    fun logClickContact() = logEvent(AnalyticsEvent("explore_click_contact", AnalyticsParams.EventIdParams()))

    fun logSponsorsViewed() = logEvent(AnalyticsEvent("sponsors_view", AnalyticsParams.EventIdParams()))

    /** The notifications were opened, so they count as seen. */
    fun markAsSeen() = logEvent(AnalyticsEvent("notifications_view", AnalyticsParams.EventIdParams()))

    /** The event's screen (followed participants) was opened. */
    fun logEventViewing() = load()

    fun logBarcodeScanClick() = logEvent(AnalyticsEvent("click_scan_qr", AnalyticsParams.EventIdParams()))

    fun logParticipantDetail(id: Long) = logEvent(AnalyticsEvent("participant_detail_view", AnalyticsParams.ParticipantParams(id)))

    /** The profile QR sheet's share button: the participant's link was shared. */
    fun generate(id: Long) = logEvent(AnalyticsEvent("share_participant", AnalyticsParams.ParticipantParams(id)))

    /** The participant sheet's share button: the same event as [generate]. */
    fun trackShare(id: Long) = generate(id)

    // The find participants screen keeps its page and filter here (as ParticipantPreferences).

    var currentPage: Int = 1

    var filter: String? = null

    /** Starts the list again from its first page. */
    fun restore() { currentPage = 1 }
}
