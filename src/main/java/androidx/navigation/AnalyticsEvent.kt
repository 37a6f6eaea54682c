package androidx.navigation

import analytics.AnalyticsParams
import nu.veldezo.event_core.analytics.AnalyticsProvider

/**
 * Not a navigation class: the app's analytics event or user property. Built as (key, value) from Kotlin or (key, value, providers, mask) from Java, where mask
 * bit 4 means the providers were left out (Firebase). analytics.AnalyticsLogger reads the fields:
 * q is the key; an event (value is AnalyticsParams) has o = 10, p = params, r = providers; a user
 * property has p = providers, r = the value.
 */
class AnalyticsEvent @JvmOverloads constructor(
    key: String,
    value: Any?,
    providers: List<AnalyticsProvider>? = null,
    mask: Int = 0
) {
    @JvmField val o: Int = if (value is AnalyticsParams) 10 else 0
    @JvmField val q: Any? = key
    @JvmField val p: Any?
    @JvmField val r: Any?

    init {
        val to = if (providers == null || mask and 4 != 0) listOf(AnalyticsProvider.FIREBASE) else providers
        if (o == 10) {
            p = value
            r = to
        } else {
            p = to
            r = value
        }
    }
}
