/*
 * Hosts the edit-profile settings list and the avatar change flow. The camera route checks the
 * camera permission, takes a photo into a cache file and crops it. The gallery route picks content
 * and crops it. Both end in startCrop, whose square result is read as bytes and passed to
 * viewModel.uploadAvatar. The launchers are registered in property initializers, while the
 * fragment is constructed, which the Activity Result API requires before the fragment is created.
 * The view model is scoped to the editProfile navigation graph, so screens inside that graph share
 * one instance.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import com.canhub.cropper.CropImage
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import fragments.hasPermission
import fragments.navController
import java.io.File
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import observers.ViewStateObserver
import app.settings.editprofile.ProfileObserver
import app.settings.editprofile.SettingsButtonActionHandler
import app.settings.SettingsAdapter

@AndroidEntryPoint
class SettingsEditProfileFragment : Hilt_SettingsEditProfileFragment(R.layout.fragment_settings_edit_profile) {

    /**
     * The block given to viewBinding detaches the adapter from the recycler and drops the adapter
     * field.
     */
    val binding by viewBinding(FragmentSettingsEditProfileBinding::bind) {
        it.recycler.adapter = null
        adapter = null
    }

    /**
     * Scoped to the back stack entry of the editProfile graph, so it outlives this screen while
     * the user stays inside that graph.
     */
    val viewModel by hiltNavGraphViewModels<SettingsEditProfileViewModel>(R.id.editProfile)

    val navController: NavController by navController()

    var adapter: SettingsAdapter? = null

    val mainViewModel by activityViewModels<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.session.load()
        binding.back.setOnClickListener {
            navController.popBackStack()
        }

        // Loading indicator colour
        binding.loadingIndicator.indeterminateTintList = SelectedEvent.primaryColorStateList

        // Settings items
        adapter = SettingsAdapter(SettingsButtonActionHandler(this))
        binding.recycler.adapter = adapter

        mainViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))

        viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    /**
     * Check and request camera permissions to take a new avatar photo.
     * When granted, starts [ActivityResultContracts.TakePicture].
     */
    fun requestCameraImage() {
        // If the permission is already granted, the photo is taken at once; otherwise the
        // permission callback below starts it after the user grants it.
        if (hasPermission(Manifest.permission.CAMERA)) {
            photoLauncher.launch(avatarUri)
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Register tracker which generate an output for an activity.
     */
    val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        // A denied permission ends the flow silently, and no photo is taken.
        if (it) {
            photoLauncher.launch(avatarUri)
        }
    }

    /**
     * Open a cropping screen with the given [sourceUri].
     */
    fun startCrop(sourceUri: Uri) {
        // Rotation and flipping are turned off in the cropper, the crop is locked to a square, and
        // the output is compressed at quality 95.
        cropLauncher.launch(CropImage.activity(sourceUri).apply {
            setAllowRotation(false)
            setAllowFlipping(false)
            setAllowCounterRotation(false)

            setAspectRatio(1, 1)
            setOutputCompressQuality(95)
        }.getIntent(requireContext()))
    }

    /**
     * TakePicture writes into avatarUri and reports true on success, so the file at that same URI
     * is what gets cropped.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            startCrop(avatarUri)
        }
    }

    /**
     * Photo uri for temp use only
     */
    private val avatarUri by lazy {
        // Lazy because requireContext fails before the fragment is attached. The same cache file
        // is reused each time, so a new photo overwrites the last one, and the authority string
        // must match the FileProvider declared in the app manifest.
        FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider), File(requireActivity().cacheDir, "avatar_temp"))
    }

    /**
     * Register tracker which generate an output for an activity.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { it?.let { uri -> startCrop(uri) } }

    /**
     * Register tracker which generate an output for an activity.
     */
    val cropLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // A cancelled crop gives no result, and the callback returns without uploading.
            val result = CropImage.getActivityResult(it.data) ?: return@registerForActivityResult
            // The whole cropped image is read into memory before the upload; use closes the
            // stream, and a null uri or stream skips the upload.
            result.uri?.let { uri -> requireContext().contentResolver.openInputStream(uri)?.use { viewModel.uploadAvatar(it.readBytes()) } }
        }

    companion object {
        /** The delegated properties, as app.circuitbreaker.ClickHandler reads them. */
        @JvmField val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SettingsEditProfileFragment::binding)
    }
}
