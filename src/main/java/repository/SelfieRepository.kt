/*
 * Fetches the selected event's selfie overlays and uploads a selfie for it. Also turns a selfie's
 * image URL into a local file that other apps can be given.
 */
package repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import app.network.service.SelfieService
import coil.Coil
import coil.request.ImageRequest
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import okhttp3.MultipartBody
import java.io.File
import java.io.FileOutputStream

class SelfieRepository(private val selfieService: SelfieService) {
    suspend fun getOverlays() = selfieService.getOverlays(SelectedEvent.getSelectedEventId())

    suspend fun getSelfieOverlays() = getOverlays()

    suspend fun uploadSelfie(body: MultipartBody) = selfieService.uploadSelfie(SelectedEvent.getSelectedEventId(), body)

    /** Loads the selfie at [url] into a cache file and returns its shareable FileProvider URI (null if it can't be loaded). */
    suspend fun getSelfieUri(context: Context, url: String?): Uri? {
        val request = ImageRequest.Builder(context).data(url).build()
        // A load that yields no drawable ends here with null, before any file is written.
        val bitmap = Coil.imageLoader(context).execute(request).drawable?.toBitmap() ?: return null
        // Each call overwrites the same cache file, so a URI handed out earlier points at the
        // newest selfie.
        val file = File(context.cacheDir, "selfie.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file)
    }
}
