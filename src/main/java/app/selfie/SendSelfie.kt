/*
 * Uploads a selfie as a multipart form with an allow_event_use flag and the image bytes, between
 * viewModel.prepare and viewModel.finish. A non-null unwrap sets mutableIsEnabled to true;
 * otherwise that flag is left as it was.
 */
package app.selfie

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.selfie.SelfieViewModel
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun sendSelfie(viewModel: SelfieViewModel, imageBytes: ByteArray) {
    // prepare runs before mutableReady is read, and allowEventUse falls back to false when that
    // value is null.
    viewModel.prepare()

    // Prepare upload
    val allowEventUse = viewModel.mutableReady.value ?: false
    val file = imageBytes.toRequestBody("image/*".toMediaType(), 0, imageBytes.size)
    // Each request gets a fresh random boundary to separate its two parts.
    val boundary = UUID.randomUUID().toString()

    // Create multipart body
    val body = MultipartBody.Builder(boundary)
        .addPart(
            MultipartBody.Part.createFormData(
                "allow_event_use",
                null,
                allowEventUse.toString().toByteArray().toRequestBody(null)
            )
        )
        .addPart(MultipartBody.Part.createFormData("image", "image", file))
        .build()

    // Proceed with upload
    val response =
        apiCall { viewModel.repository.uploadSelfie(body) }
    unwrap(response)?.let {
        // If the upload was successful, set the enabled flag
        viewModel.mutableIsEnabled.value = true
    }

    // finish runs after the unwrap check, whatever its result.
    viewModel.finish()
}
