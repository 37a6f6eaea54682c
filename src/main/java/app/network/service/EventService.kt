/*
 * Retrofit calls for events: searching and filtering the list, following page addresses, loading
 * one event and its overview, header and featured items, and toggling favourites. Each method
 * suspends and returns the parsed response body.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface EventService {
    /**
     * A null search or pageSize leaves that parameter out. Each filter entry becomes its own query
     * parameter, so mapOf("key" to "value") adds key=value.
     */
    @GET("events")
    suspend fun getEvents(
        @Query("search") search: String? = null,
        @QueryMap filter: Map<String, String> = emptyMap(),
        @Query("page_size") pageSize: Int? = null
    ): PagedCollection<Event>

    /**
     * Takes the whole address at call time instead of a fixed path. A relative address resolves
     * against the base URL.
     */
    @GET
    suspend fun fetchPage(@Url url: String): PagedCollection<Event>

    @GET("events/{eventId}")
    suspend fun getEvent(@Path("eventId") eventId: Long): Event

    @GET("events/overview")
    suspend fun getOverview(): EventsOverview

    @GET("events/favourites")
    suspend fun getFavourites(): PagedCollection<Event>

    /**
     * Adding and removing a favourite use the same path and differ only in POST versus DELETE.
     */
    @POST("events/{eventId}/favourite")
    suspend fun addFavourite(@Path("eventId") eventId: Long): Event

    @DELETE("events/{eventId}/favourite")
    suspend fun removeFavourite(@Path("eventId") eventId: Long): Event

    @GET("events/{eventId}/header")
    suspend fun getHeader(@Path("eventId") eventId: Long): ExploreHeaderComponent

    @GET("events/{eventId}/featured")
    suspend fun getFeatured(@Path("eventId") eventId: Long): List<ListUpdate.Featured>
}
