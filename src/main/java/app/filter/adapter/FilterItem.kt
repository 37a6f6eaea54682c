package app.filter.adapter

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/** One row of the event filter sheet: its key and the filter's current value (null: not set). */
data class FilterItem<T>(
    @JvmField val kind: EventFilterKey,
    @JvmField val value: T?,
) {
    // The same key under the names other callers read.
    @JvmField val key: EventFilterKey = kind
    @JvmField val id: EventFilterKey = kind
}
