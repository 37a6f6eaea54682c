/*
 * Pairs an event category with an integer count as an immutable value.
 */
package app.filter.category

import nu.veldezo.event_core.data.model.EventCategory

data class ShowAllItem(val category: EventCategory, val count: Int)
