/*
 * Orders countries by localized name in natural string order, where compareValues puts a null name
 * first.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import com.blongho.country_data.Country

class CountryLocalizedNameComparator : Comparator<Country> {
    override fun compare(first: Country, second: Country): Int =
        compareValues(first.localizedName, second.localizedName)
}
