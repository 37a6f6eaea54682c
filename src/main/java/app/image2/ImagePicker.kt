package app.image2

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.context.ContextProvider
import app.extensions.formatCompact
import events.tracx.mitjamaratosantapola.R
import java.io.File
import java.util.Date

class ImagePicker(
    private val listener: PickerListener,
    private val activity: Activity,
    private val fragment: Fragment? = null,
    private val requestCodeExtra: Int = 1000,
    private val requestCodeCamera: Int = 1001,
    private val requestCodeGallery: Int = 1002
) {
    var cameraImageUri: Uri? = null

    private var pendingPermissionRequest = false

    /** The request codes of the crop, camera and gallery screens, under the names the image screen reads. */
    val cropRequestCode get() = requestCodeExtra
    val cameraRequestCode get() = requestCodeCamera
    val galleryRequestCode get() = requestCodeGallery

    /**
     * Whether a host fragment hands the picker's results on; the image screen handles them itself
     * (its onActivityResult) and sets this to false.
     */
    var delegateActivityResult = true

    /** Starts [intent] for a result with [requestCode], from the fragment if there is one. */
    fun startForResult(intent: Intent, requestCode: Int) = startIntent(intent, requestCode)

    /**
     * Attempt to open the device gallery or file picker to allow the user to select a photo
     *
     * @param askPermission When there was no permission, should the permission dialog appear.
     */
    fun pickFromGallery(askPermission: Boolean) {
        // Without permission and with askPermission false, nothing happens and the listener is not
        // called.
        when {
            // We have read external storage permission
            ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                Intent().apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                    startIntent(this, requestCodeGallery)
                }
            }

            // We don't have permission, but asking is allowed, try to start the permission dialog
            askPermission -> requestPermissions(
                arrayOf<String>(READ_EXTERNAL_STORAGE),
                requestCodeGallery
            )

            // TODO: Feedback via some other method
        }
    }

    /**
     * Attempt to open the device camera to allow the user to take a photo
     *
     * @param askPermission When there was no permission, should the permission dialog appear.
     */
    fun takePhoto(askPermission: Boolean) {
        when {
            // We have camera permission
            ContextCompat.checkSelfPermission(activity, CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                val imageName = "IMG_${Date().formatCompact()}.png"
                // Each call creates a new, empty, timestamped file in the cache directory before
                // its URI is handed to the camera.
                File(ContextProvider.context.cacheDir, imageName).run {
                    createNewFile()
                    // The authority comes from the file_provider string and must match a declared
                    // FileProvider; otherwise getUriForFile throws IllegalArgumentException.
                    cameraImageUri = FileProvider.getUriForFile(
                        ContextProvider.context,
                        ContextProvider.context.getString(R.string.file_provider),
                        this
                    )
                }

                Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    // The camera writes the photo to this URI, which is kept in cameraImageUri.
                    putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

                    startIntent(this, requestCodeCamera)
                }
            }

            // We don't have permission, but asking is allowed, try to start the permission dialog
            askPermission -> requestPermissions(
                arrayOf<String>(CAMERA),
                requestCodeCamera
            )

            // TODO: Feedback via some other method
        }
    }

    private fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        // With a fragment, permission requests and activity results go through it so its callbacks
        // receive them; otherwise the activity does.
        if (fragment == null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        } else {
            fragment.requestPermissions(permissions, requestCode)
        }
    }

    private fun startIntent(intent: Intent, requestCode: Int) {
        if (fragment == null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    interface PickerListener {
        fun onImagePicked(uri: Uri)
        fun onCancelled()
    }
}
