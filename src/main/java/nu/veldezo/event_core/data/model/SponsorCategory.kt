/*
 * A named group of sponsors, defaulting to an empty sponsor list.
 */
package nu.veldezo.event_core.data.model

data class SponsorCategory(
    @JvmField val id: Long,
    @JvmField val name: String? = null,
    @JvmField val sponsors: List<Sponsor> = emptyList(),
)
