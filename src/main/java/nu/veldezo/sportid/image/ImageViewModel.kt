/*
 * Holds the image the user picked, reads its bytes through the content resolver when they submit,
 * and sends them to the repository as an account or a location image, chosen by type. Screens
 * learn the outcome through one-shot events for messages, a missing image, a reset and a finished
 * upload, plus LiveData for the selected URI and the upload progress. type must be assigned before
 * uploadImage gets past its byte reading, because reading an unset lateinit property throws.
 */
package nu.veldezo.sportid.image

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.Result
import auth.SportIdRepository
import base.BaseViewModel
import core.context
import event.EventSource
import event.MutableEvent
import events.tracx.mitjamaratosantapola.R
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.ByteArrayOutputStream
import kotlin.math.max

class ImageViewModel(private val sportIdRepository: SportIdRepository) : BaseViewModel() {

    /**
     * Each constant supplies five string resources for one upload screen; the fragment in this
     * package reads only submit, for its button label.
     */
    enum class Type(
        @StringRes
        val title: Int,

        @StringRes
        val selectedTitle: Int,

        @StringRes
        val description: Int,

        @StringRes
        val selectedDescription: Int,

        @StringRes
        val submit: Int
    ) {
        ACCOUNT(
            R.string.upload_avatar_title,
            R.string.upload_avatar_title_changed,
            R.string.upload_avatar_description,
            R.string.upload_avatar_description_changed,
            R.string.upload_avatar_submit,
        ),
        LOCATION(
            R.string.location_update_image_title,
            R.string.location_update_image_selected_title,
            R.string.location_update_image_description,
            R.string.location_update_image_selected_description,
            R.string.location_update_image_submit
        ),
    }

    lateinit var type: Type
    /**
     * Sent along only with LOCATION uploads; it stays 0 unless a caller sets it.
     */
    var lastUpdated: Long = 0

    // When the upload process has finished
    private val uploadEvent = MutableEvent<Boolean>()
    val uploadEventFlow: EventSource<Boolean> = uploadEvent

    val imageUri = MutableLiveData<Uri?>(null)

    val messageResId = MutableEvent<Int>()
    val messageResIdFlow: EventSource<Int> = messageResId

    // If no image was selected
    private val noImageEvent = MutableEvent<Boolean>()
    val noImageEventFlow: EventSource<Boolean> = noImageEvent

    // If no image was selected
    private val resetEvent = MutableEvent<Boolean>()
    val resetEventFlow: EventSource<Boolean> = resetEvent

    // The image is being uploaded
    val uploadProgress = MutableLiveData(false)

    // The user skipped choosing an image
    val aborted = MutableLiveData<Boolean>()

    // The upload finished, under the name the Material design's fragment reads
    val baseEvent: EventSource<Boolean> get() = uploadEventFlow

    fun setImageUri(uri: Uri?) {
        imageUri.value = uri
    }

    /**
     * Ask for an image: the screen opens the photo picker, as it does for a submit without one
     */
    fun selectImage() = noImageEvent.send(true)

    /**
     * Submit the chosen image
     */
    fun uploadImage() {

        // If none selected, we cannot upload anything
        if (imageUri.value == null) {
            // This sends the same event as selectImage, so a submit with no image leads the screen
            // to the picker.
            noImageEvent.send(true)
            return
        }

        // Extract bytes from uri
        val imageBytes = imageUri.value?.let {
            try {
                // openInputStream can return null; the chain then yields null, the elvis below
                // returns, and no upload or message follows.
                context.contentResolver.openInputStream(it).run {
                    // Initial capacity is the larger of DEFAULT_BUFFER_SIZE and
                    // stream.available(); with available() at 0 the buffer starts at 8192 bytes.
                    this?.let { stream ->
                        ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, stream.available()))
                            .also {
                                try {
                                    stream.copyTo(it)
                                } catch (e: Exception) {
                                    // The stream is closed quietly before rethrowing, so the outer
                                    // catch still logs the error and shows the message.
                                    runCatching { stream.close() }
                                    throw e
                                }
                            }
                            .toByteArray()
                    }
                        .also {
                            try {
                                // A failure while closing is only logged, and the bytes already
                                // read are still uploaded.
                                this?.close()
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                }
            } catch (e: Exception) {
                // Any failure opening or reading the image ends the submit with the generic error
                // message and no upload.
                Timber.d(e)
                messageResId.send(R.string.error)
                null
            }
        } ?: return

        viewModelScope.launch {
            uploadProgress.value = true
            // The when covers every Type constant, so it can pick the upload flow as an
            // expression.
            when (type) {
                Type.ACCOUNT -> sportIdRepository.uploadAccountImage(imageBytes)
                Type.LOCATION -> sportIdRepository.uploadLocationImage(imageBytes, lastUpdated)
            }.collect {
                when (it) {
                    is Result.Success -> {
                        messageResId.send(R.string.image_submission_received)
                        uploadEvent.send(true)
                    }
                    is Result.Error -> {
                        messageResId.send(R.string.error)
                    }
                }
            }
            // The progress flag clears only after the upload flow has finished emitting.
            uploadProgress.value = false
        }
    }

    /**
     * Clear the selected image
     */
    fun clearImage() {
        // With nothing selected, the call asks the screen to reset; otherwise it drops the URI,
        // which the fragment's observer turns into a disabled reset and a hidden submit button.
        if (imageUri.value == null) {
            resetEvent.send(true)
        } else {
            imageUri.value = null
        }
    }

}
