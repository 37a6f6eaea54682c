/*
 * A pair of required texts: a value and its title.
 */
package nu.veldezo.event_core.data.model

data class TextOption(
    @JvmField val value: String,
    @JvmField val title: String,
)
