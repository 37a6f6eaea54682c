package tracking

import analytics.AnalyticsParams

/**
 * The params an analytics event carries, under the name the splash screen uses; [Empty] for events
 * without any.
 */
object TrackingValue {
    @JvmField
    val Empty: AnalyticsParams = AnalyticsParams.EmptyParams
}
