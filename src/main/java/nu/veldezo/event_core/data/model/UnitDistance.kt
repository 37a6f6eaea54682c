package nu.veldezo.event_core.data.model

import events.tracx.mitjamaratosantapola.R

/**
 * [paceFactor] turns a pace per kilometer into a pace per unit; [unitResId] is the unit's short label.
 */
enum class UnitDistance(val paceFactor: Double, val unitResId: Int) {
    KILOMETERS(1.0, R.string.filter6_unit_kilometers),
    MILES(1.609344, R.string.filter6_unit_miles)
}
