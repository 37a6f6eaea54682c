/*
 * Forwards analytics events and user properties to Firebase Analytics, but only when the event's
 * provider list contains FIREBASE. logEvent copies the AnalyticsParams map, drops event_id when
 * SelectedEvent reports no selected event, and spreads the remaining pairs into a Bundle.
 * setUserProperty passes a key and a nullable value straight through.
 */
package analytics

import androidx.core.os.bundleOf
import androidx.navigation.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import events.SelectedEvent
import nu.veldezo.event_core.analytics.AnalyticsProvider

/**
 * Sends predefined logs to Firebase analytics.
 * The event id param is left out when no event is selected.
 */
class AnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Handle logging analytics event.
     */
    fun logEvent(args: AnalyticsEvent) {
        // The provider list comes from r when o is 10 and from p otherwise; the cast checks only
        // that the value is a List, not its element type.
        val eventProviders = when (args.o) {
            10 -> args.r
            else -> args.p
        } as List<AnalyticsProvider>

        if (AnalyticsProvider.FIREBASE in eventProviders) {
            val eventKey = args.q as String
            val analyticsParams = args.p as AnalyticsParams

            // Copying leaves the AnalyticsParams instance's own map untouched while event_id is
            // removed.
            val params = analyticsParams.params.toMutableMap()

            if (!SelectedEvent.hasSelectedEvent()) {
                params.remove("event_id")
            }

            // bundleOf throws IllegalArgumentException for any value type it cannot store.
            firebaseAnalytics.logEvent(
                eventKey,
                bundleOf(*params.toList().toTypedArray())
            )
        }
    }

    /**
     * Handle setting user property in Firebase.
     */
    fun setUserProperty(args: AnalyticsEvent) {
        val userProviders = when (args.o) {
            10 -> args.r
            else -> args.p
        } as List<AnalyticsProvider>

        if (AnalyticsProvider.FIREBASE in userProviders) {
            val eventKey = args.q as String
            val eventValue = args.r as String?

            firebaseAnalytics.setUserProperty(
                eventKey,
                eventValue
            )
        }
    }
}
