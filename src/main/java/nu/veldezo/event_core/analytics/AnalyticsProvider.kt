package nu.veldezo.event_core.analytics

/** Where an analytics event or user property is sent. */
enum class AnalyticsProvider {
    FIREBASE
}
