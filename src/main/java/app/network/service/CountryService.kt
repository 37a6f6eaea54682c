/*
 * Retrofit calls that list continents with their counts, and the countries with counts under one
 * chosen continent, whose value fills the path segment.
 */
package app.network.service

import nu.veldezo.event_core.data.model.ContinentCount
import nu.veldezo.event_core.data.model.CountryCount
import retrofit2.http.GET
import retrofit2.http.Path

interface CountryService {
    @GET("continents")
    suspend fun retrieveContinents(): List<ContinentCount>

    @GET("continents/{continent}/countries")
    suspend fun retrieveForContinent(@Path("continent") continent: String): List<CountryCount>
}
