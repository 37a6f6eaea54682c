package nu.veldezo.event_core.feature.selfie

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.article.ui.ArticleLoader
import app.base.BaseViewModel
import app.context.AppContext
import app.extensions.asMediator
import app.image.BitmapPhoto
import app.selfie.ImagePreset
import app.selfie.processPhotoDynamicOverlay
import app.selfie.processPhotoNoOverlay
import app.selfie.processPhotoOverlay
import app.extensions.formatCompact
import app.livedata.combine
import coil.Coil
import coil.request.ImageRequest
import events.tracx.mitjamaratosantapola.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.SelfieOverlay
import repository.ParticipantsRepository
import repository.SelfieRepository
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.Date

/**
 * Holds the raw picture, the chosen overlay and the final selfie URI. Taking a selfie stays
 * disabled until the overlays have loaded.
 */
class SelfieViewModel(
    val repository: SelfieRepository,
    val eventRepository: ParticipantsRepository,
    val preferences: ArticleLoader
) : BaseViewModel() {

    // The user's selfie
    var tempImageUri: Uri? = null

    // The selected overlay
    var overlay: SelfieOverlay? = null

    // Raw camera picture
    val mutableBitmap = MutableLiveData<Bitmap>()
    val bitmap: LiveData<Bitmap> = mutableBitmap

    // Final selfie
    val mutableImageUri = MutableLiveData<Uri>()
    val imageUri: LiveData<Uri> = mutableImageUri.asMediator()

    // Selected overlay
    val mutableOverlayUri = MutableLiveData<Uri>()
    val overlayUri: LiveData<Uri> = mutableOverlayUri.asMediator()

    // Info needed to present overlays
    private val mutableParticipantId = MutableLiveData<Long>()
    /**
     * Switches to the matching participant source each time a new id is posted.
     */
    val participant = mutableParticipantId.switchMap { eventRepository.observeParticipant(it) }
    val mutableReady = MutableLiveData(true)

    // Emits a list of overlays whenever the participant changes
    val mutableOverlays = MutableLiveData<List<SelfieOverlay>>()
    val overlaysWithParticipant = combine(
        mutableOverlays, participant
    )

    // We should only enable taking the selfie once retrieving the overlays is done
    val mutableIsEnabled = MutableLiveData<Boolean>()
    val isEnabled: LiveData<Boolean> = mutableIsEnabled.asMediator()

    init {
        viewModelScope.launch { retrieveOverlays() }
    }

    /**
     * Runs on the main dispatcher of viewModelScope, so values are set directly. If the fetch
     * throws, isEnabled is never set.
     */
    private suspend fun retrieveOverlays() {
        mutableOverlays.value = repository.getSelfieOverlays()
        mutableIsEnabled.value = true
    }

    private suspend fun loadDrawableBitmap(context: Context, url: String): Bitmap? {
        // Load overlay drawable
        val request = ImageRequest.Builder(context)
            .data(url)
            .build()
        val drawable =
            Coil.imageLoader(context).execute(request).drawable
        // Null when the request produced no drawable.
        return drawable?.toBitmap()
    }

    /**
     * Saves the final image to an exposed file so it can be consumed by an intent
     */
    fun saveImageTemp(bitmap: Bitmap?, onResult: (Uri) -> Unit) {
        // Keep URI in memory to prevent overwriting and no need to save multiple files
        val cached = tempImageUri
        // Once a URI exists, later calls return it and ignore the bitmap passed in.
        if (cached != null) {
            onResult(cached)
            return
        }

        // With no cached URI and no bitmap, onResult is never called.
        if (bitmap == null) return

        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                // Get a date-formatted filename
                val filename = "IMG_${Date().formatCompact()}.png"
                val file = File(AppContext.context.cacheDir, filename).also {
                    it.createNewFile()
                }

                // Write bitmap to the file
                val stream = FileOutputStream(file)
                // Quality 95 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)
                stream.close()

                // Expose URI
                val newUri = FileProvider.getUriForFile(
                    AppContext.context,
                    AppContext.context.getString(R.string.file_provider),
                    file
                )
                // Cached before the callback so that a repeat call reuses this file.
                tempImageUri = newUri
                // onResult is always delivered on the main thread.
                withContext(Dispatchers.Main) { onResult(newUri) }
            } catch (e: Exception) {
                // On failure nothing is cached and onResult is not called, so a later call writes
                // a new file.
                Timber.d(e)
            }
            // Runs after both success and a caught failure.
            hideLoading()
        }
    }

    // Whether the event may use the selfie (the confirmation screen's checkbox)
    val checkedState: MutableLiveData<Boolean> get() = mutableReady

    // The processed selfie (photo with the chosen overlay)
    val processedBitmap = MutableLiveData<Bitmap?>()

    // Logs the screen view
    val overlayLoader: ArticleLoader get() = preferences

    val loading: LiveData<Boolean> get() = isLoading

    suspend fun getOverlayFromUrl(context: Context, url: String): Bitmap? = loadDrawableBitmap(context, url)

    fun applyOverlay(photo: BitmapPhoto, overlay: Bitmap, preset: ImagePreset): Bitmap =
        processPhotoOverlay(photo, overlay, preset)

    fun applyDynamicOverlay(view: View, photo: BitmapPhoto, overlay: Bitmap, preset: ImagePreset): Bitmap =
        processPhotoDynamicOverlay(view, photo, overlay, preset)

    fun processNoOverlay(photo: BitmapPhoto, preset: ImagePreset): Bitmap = processPhotoNoOverlay(photo, preset)

    /**
     * Shows the processed selfie for confirmation and stores a copy in the device's pictures.
     */
    fun saveImage() {
        val processed = processedBitmap.value ?: run {
            hideLoading()
            return
        }
        mutableBitmap.value = processed
        viewModelScope.launch(Dispatchers.IO) {
            try {
                MediaStore.Images.Media.insertImage(
                    AppContext.context.contentResolver, processed, "IMG_${Date().formatCompact()}", null
                )
            } catch (e: Exception) {
                Timber.d(e)
            }
            hideLoading()
        }
    }

    // Upload start and end
    fun prepare() = showLoading()

    fun finish() = hideLoading()
}
