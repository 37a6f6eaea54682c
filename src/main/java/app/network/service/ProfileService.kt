/*
 * Retrofit calls to create, read, update and delete the user's profile, upload an avatar, unlink a
 * start number and list the profile's events. A null eventId leaves event_id out.
 */
package app.network.service

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.model.PagedCollection
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileService {
    @POST("profile")
    suspend fun createProfile(
        @Body params: Map<String, @JvmSuppressWildcards Any>,
        @Query("event_id") eventId: Long? = null
    ): Profile

    @GET("profile")
    suspend fun getProfile(@Query("event_id") eventId: Long? = null): Profile

    @PATCH("profile")
    suspend fun updateProfile(
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
        @Query("event_id") eventId: Long? = null
    ): Profile

    /**
     * A RequestBody is sent as it is, with its own content type, and bypasses the converter.
     */
    @POST("profile/avatar")
    suspend fun uploadAvatar(@Body image: RequestBody): Profile

    @DELETE("profile/start_number")
    suspend fun unlinkStartNumber(@Query("event_id") eventId: Long): Profile

    @DELETE("profile")
    suspend fun deleteProfile()

    @GET("profile/events")
    suspend fun getEvents(): PagedCollection<Event>
}
