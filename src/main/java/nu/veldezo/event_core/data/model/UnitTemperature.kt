/*
 * Choice of temperature unit, Celsius or Fahrenheit.
 */
package nu.veldezo.event_core.data.model

enum class UnitTemperature {
    CELSIUS,
    FAHRENHEIT
}
