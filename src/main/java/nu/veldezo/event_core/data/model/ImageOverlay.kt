/*
 * Optional popup content for an event image: a title, text, and a button that links to url.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

data class ImageOverlay(
    val title: String? = null,
    val text: String? = null,
    @Json(name = "button_title") val buttonTitle: String? = null,
    val url: String? = null,
)
