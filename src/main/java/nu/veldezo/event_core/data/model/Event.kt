package nu.veldezo.event_core.data.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * An event. Several callers read a member under another name: title = name, favorite/saved = favourite,
 * countryCode = country, website = primaryUrl, registerUrl = secondaryUrl, date/startDate/date_from = dateFrom.
 */
data class Event(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val slug: String? = null,
    @JvmField val organization: String? = null,
    @JvmField val description: String? = null,
    @JvmField val image: String? = null,
    @JvmField val logo: String? = null,
    @JvmField val city: String? = null,
    /** ISO 3166 alpha-2 code. */
    @JvmField val country: String = "",
    /** Venue text shown under the date. */
    @JvmField val location: String = "",
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null,
    @Json(name = "date_from") @JvmField val dateFrom: ZonedDateTime? = null,
    @Json(name = "date_to") @JvmField val dateTo: ZonedDateTime? = null,
    @JvmField val state: RaceState = RaceState.BEFORE,
    @JvmField val participants: Int? = null,
    @JvmField val sports: List<Sport> = emptyList(),
    @Json(name = "primary_url") @JvmField val primaryUrl: String? = null,
    @Json(name = "secondary_url") @JvmField val secondaryUrl: String? = null,
    @Json(name = "primary_color") @JvmField val primaryColor: String? = null,
    @Json(name = "secondary_color") @JvmField val secondaryColor: String? = null,
    @Json(name = "dynamic_overlay") @JvmField val dynamicOverlay: DynamicOverlayType? = null,
    /** The article of the event's results page (the race finish dialog's Analyze opens it). */
    @Json(name = "results_page_article_id") @JvmField val resultsPageArticleId: Long? = null,
    @Json(name = "image_overlay") @JvmField val imageOverlay: ImageOverlay? = null,
    @Json(name = "timeline_image") @JvmField val timelineImage: String? = null,
    @Json(name = "timeline_title") @JvmField val timelineTitle: String? = null,
    @Json(name = "timeline_description") @JvmField val timelineDescription: String? = null,
    @Json(name = "tracking_image") @JvmField val trackingImage: String? = null,
    @Json(name = "tracking_title") @JvmField val trackingTitle: String? = null,
    @Json(name = "tracking_description") @JvmField val trackingDescription: String? = null,
    @JvmField val application: Application? = null,
    /** Local flag, also sent by the API for the signed-in user. */
    @JvmField val favourite: Boolean = false,
    @Json(name = "privacy_policy_url") @JvmField val privacyPolicyUrl: String? = null,
    @Json(name = "terms_url") @JvmField val termsUrl: String? = null,
) {
    @JvmField val title: String = name
    @JvmField val favorite: Boolean = favourite
    @JvmField val saved: Boolean = favourite
    @JvmField val countryCode: String = country
    @JvmField val website: String? = primaryUrl
    @JvmField val registerUrl: String? = secondaryUrl
    @JvmField val date: ZonedDateTime? = dateFrom
    @JvmField val startDate: ZonedDateTime? = dateFrom
    @JvmField val date_from: ZonedDateTime? = dateFrom

    fun getLatLng(): LatLng? =
        if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

    /** "dd-MM-yyyy" or "dd-MM-yyyy - dd-MM-yyyy" when the event ends on another day; "" without a date. */
    fun formattedDate(): String {
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val from = dateFrom ?: return ""
        val to = dateTo
        return if (to == null || to.toLocalDate() == from.toLocalDate()) from.format(formatter)
        else from.format(formatter) + " - " + to.format(formatter)
    }
}
