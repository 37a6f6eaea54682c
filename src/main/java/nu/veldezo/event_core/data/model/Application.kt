package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The app an event runs in: [id] is compared with the configured application id, [url] is its store link.
 */
data class Application(
    @JvmField val id: String,
    @JvmField val name: String? = null,
    @JvmField val url: String? = null,
)
