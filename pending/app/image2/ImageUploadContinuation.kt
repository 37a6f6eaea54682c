/*
 * Uploads the picked image bytes through the view model's repository and reports the outcome
 * through the view model's uploadEvent and messageResId. The view model's type picks the upload
 * path. An account upload that returns an X-SPORT-ID header also rewrites the saved token with
 * that header value, keeping the saved refresh token. The whole step runs between awaitReady and
 * awaitIdle.
 */
package app.image2

import app.extensions.edit
import app.extensions.unwrap
import auth.storage.AuthPreferences
import auth.storage.PutAuthTokenRetryEditor
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.Location
import nu.veldezo.sportid.image.ImageViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the image for the view model's current type and publishes the outcome on the view model.
 */
class ImageUploadContinuation(private val viewModel: ImageViewModel, private val imageBytes: ByteArray)
{

    suspend operator fun invoke() {
        viewModel.awaitReady()
        when (viewModel.type) {
            ImageViewModel.Type.LOCATION ->
                {

                    val location: Location? = viewModel.sportIdRepository.uploadLocation(viewModel.lastUpdated, imageBytes.toRequestBody("image/*".toMediaType())).unwrap()
                    if (location != null) {

                        viewModel.uploadEvent.value = true
                    } else {

                        viewModel.messageResId.value = R.string.upload_image_error_failure
                    }

                }
            ImageViewModel.Type.ACCOUNT ->
                {

                    // If unwrap gives null, nothing is published: no event and no error message,
                    // unlike the location path. A missing header or missing stored token still
                    // sets uploadEvent.
                    viewModel.sportIdRepository.uploadAccount(imageBytes).unwrap()?.also { response ->
                        response.headers()["X-SPORT-ID"]?.also { sportId ->
                            AuthPreferences.defaultPreferences.getString("token", null)?.let { AuthPreferences.moshi.adapter(AuthToken::class.java).fromJson(it) }?.also { token ->
                                AuthPreferences.defaultPreferences.edit(true, PutAuthTokenRetryEditor(AuthToken(sportId, token.refreshToken)))
                            }
                        }

                        viewModel.uploadEvent.value = true
                    }

                }
            else -> Unit
        }

        // Types other than LOCATION and ACCOUNT fall through to here without uploading.
        viewModel.awaitIdle()
    }
}
