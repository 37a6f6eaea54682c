package nu.veldezo.event_core.data.model

/**
 * One row of a filter screen; [key] is the key of its value in RankingFilter.values. order is [position].
 */
data class FilterOption(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val placeholder: String? = null,
    @JvmField val type: FilterType,
    @JvmField val options: List<TextOption> = emptyList(),
    @JvmField val min: Double? = null,
    @JvmField val max: Double? = null,
    @JvmField val position: Int = 0,
) {
    @JvmField val id: String = key
    @JvmField val order: Int = position
}
