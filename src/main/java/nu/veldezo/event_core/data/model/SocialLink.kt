/*
 * A social link; its name, url and icon may each be absent.
 */
package nu.veldezo.event_core.data.model

data class SocialLink(
    @JvmField val name: String? = null,
    @JvmField val url: String? = null,
    @JvmField val icon: Icon? = null,
)
