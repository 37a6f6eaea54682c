/*
 * Orders items by FilterOption order, casting both; other types throw ClassCastException.
 */
package app.ranking.filter

import nu.veldezo.event_core.data.model.FilterOption

class FilterOptionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as FilterOption).order, (o2 as FilterOption).order)
    }
}
