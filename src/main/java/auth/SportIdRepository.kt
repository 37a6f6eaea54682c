/*
 * Holds the account services and the signed-in user, and turns image uploads into one-shot flows.
 * Each upload flow emits a single Result when collected, catching failures instead of throwing
 * them. A successful account image upload also replaces the stored user.
 */
package auth

import api.AuthenticationService
import api.LocationService
import com.google.firebase.analytics.FirebaseAnalytics
import config.InjectedService
import dao.SportIdDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import nu.veldezo.sportid.data.model.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The account (Sport ID) data: the API calls the screens make and the signed-in user.
 */
class SportIdRepository(
    val api: AuthenticationService,
    val locationService: LocationService,
    val sportIdDao: SportIdDao,
    val analytics: FirebaseAnalytics,
    val featureFlags: InjectedService,
) {
    /** The user of the last login or registration. */
    var user: User? = null
        /**
         * Only saveUser sets it, whether called from this class or from the request objects.
         */
        private set

    fun saveUser(user: User) {
        this.user = user
    }

    fun uploadAccountImage(image: ByteArray): Flow<Result<User>> = flow {
        val response = runCatching { api.uploadAccountImage(image.toRequestBody(IMAGE)) }
        // A response counts as success only when it is HTTP-successful and has a body. A
        // non-successful response gives Result.Error with a null cause, because runCatching saw no
        // exception.
        val user = response.getOrNull()?.takeIf { it.isSuccessful }?.body()
        emit(if (user != null) Result.Success(user.also { saveUser(it) }) else Result.Error(response.exceptionOrNull()))
    }

    fun uploadLocationImage(image: ByteArray, locationId: Long): Flow<Result<Unit>> = flow {
        // Unlike the account upload, any response that comes back counts as success, and only a
        // thrown exception becomes an Error.
        emit(
            runCatching { locationService.uploadLocationImage(locationId, image.toRequestBody(IMAGE)) }
                .fold({ Result.Success(Unit) }, { Result.Error(it) })
        )
    }

    private companion object {
        val IMAGE = "image/jpeg".toMediaType()
    }
}
