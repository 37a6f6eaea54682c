/*
 * Holds the organiser's contact data; address and socialLinks default to an empty Address and an
 * empty list.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * The organiser's contact sheet. [action]/[url] is the link of its button.
 */
data class ContactInfo(
    @JvmField val text: String? = null,
    @JvmField val address: Address = Address(),
    @JvmField val phone: String? = null,
    @JvmField val email: String? = null,
    @Json(name = "social_links") @JvmField val socialLinks: List<SocialLink> = emptyList(),
    @JvmField val url: String? = null,
) {
    /**
     * A body property set from url at construction, so equals, hashCode and toString ignore it,
     * and copy recomputes it from the new url.
     */
    @JvmField val action: String? = url

    data class Address(
        @JvmField val organization: String? = null,
        @JvmField val street: String? = null,
        @Json(name = "house_number") @JvmField val houseNumber: String? = null,
        @Json(name = "postal_code") @JvmField val postalCode: String? = null,
        @JvmField val city: String? = null,
    )
}
