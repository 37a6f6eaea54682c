package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A custom shortcut's detail; the API nests the text members in "fields" (ShortcutConverter lifts them).
 */
data class Shortcut(
    @JvmField val id: Long,
    @JvmField val type: String? = null,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @Json(name = "action_text") @JvmField val actionText: String? = null,
    @Json(name = "action_url") @JvmField val actionUrl: String? = null,
    @JvmField val icon: Icon? = null,
) {
    @JvmField val url: String? = actionUrl
}
