package nu.veldezo.event_core.data.moshi

import com.blongho.country_data.Country
import com.blongho.country_data.World
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A country as its ISO 3166 alpha-2 code, e.g. "es".
 */
class CountryAdapter {

    @FromJson
    fun fromJson(code: String?): Country? = code?.let { World.getCountryFrom(it) }

    @ToJson
    fun toJson(country: Country?): String? = country?.alpha2
}
