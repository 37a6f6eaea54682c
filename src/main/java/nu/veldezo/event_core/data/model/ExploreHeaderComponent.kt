/*
 * Header of an explore screen: optional title, image, button action and link.
 */
package nu.veldezo.event_core.data.model

data class ExploreHeaderComponent(
    @JvmField val title: String? = null,
    @JvmField val image: String? = null,
    @JvmField val action: ButtonAction? = null,
    @JvmField val url: String? = null,
)
