package nu.veldezo.event_core.data.model

/**
 * [paceFactor] turns a pace per kilometer into a pace per unit.
 */
enum class UnitDistance(val paceFactor: Double) {
    KILOMETERS(1.0),
    MILES(1.609344)
}
