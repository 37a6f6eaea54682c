/*
 * Holds one news article as Moshi reads it: @Json maps the snake_case keys, and every field but id
 * has a default.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * Only sponsored has a non-null default, false.
 */
data class Article(
    @JvmField val id: Long,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val date: ZonedDateTime? = null,
    @Json(name = "image_url") @JvmField val imageUrl: String? = null,
    /** HTML. */
    @JvmField val content: String? = null,
    @Json(name = "button_text") @JvmField val buttonText: String? = null,
    @Json(name = "button_url") @JvmField val buttonUrl: String? = null,
    @JvmField val sponsored: Boolean = false,
    /** "general", "featured" or "faq". */
    @JvmField val type: String? = null,
)
