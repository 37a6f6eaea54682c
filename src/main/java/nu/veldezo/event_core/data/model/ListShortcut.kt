package nu.veldezo.event_core.data.model

/**
 * A shortcut tile in lists; [type] is "custom" or the screen it opens (e.g. "ranking", "tracking").
 */
data class ListShortcut(
    @JvmField val id: Long,
    @JvmField val type: String,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val icon: Icon? = null,
)
