/*
 * Loads an event's selfie overlays and uploads a selfie as a multipart body. The body is sent as
 * built, with no converter, and no response body is read.
 */
package app.network.service

import nu.veldezo.event_core.data.model.SelfieOverlay
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SelfieService {
    @GET("events/{eventId}/selfie_overlays")
    suspend fun getOverlays(@Path("eventId") eventId: Long): List<SelfieOverlay>

    @POST("events/{eventId}/selfies")
    suspend fun uploadSelfie(@Path("eventId") eventId: Long, @Body body: MultipartBody)
}
