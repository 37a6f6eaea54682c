package api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Location images on the account (Sport ID) API. */
interface LocationService {
    @POST("v1/locations/{lastUpdated}/image")
    suspend fun uploadLocationImage(@Path("lastUpdated") lastUpdated: Long, @Body image: RequestBody)
}
