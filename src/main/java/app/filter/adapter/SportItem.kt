package app.filter.adapter

import nu.veldezo.event_core.data.model.Sport

/** A sport row of the filter's sport list, and whether it is in the filter. */
data class SportItem(
    val sport: Sport,
    val isSelected: Boolean,
)
