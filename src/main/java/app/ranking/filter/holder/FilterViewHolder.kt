package app.ranking.filter.holder

import nu.veldezo.event_core.data.model.FilterOption

/** A filter row: shows [option] with its current [value] (null when unset). */
interface FilterViewHolder {
    fun bind(value: String?, option: FilterOption)
}
