/*
 * Lets a user give their profile an avatar photo during profile setup, either taken with the
 * camera or picked from the gallery, and then cropped. A camera shot first passes a permission
 * check and is written into one cached file. Both sources then go through the same square crop.
 * The cropped URI is written into the image view model's description, which drives the page's
 * texts, visibility and button states through the observers set up in onViewCreated. The activity
 * result launchers are fields, so they are registered while the fragment is constructed.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.canhub.cropper.CropImage
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.observeChanges
import extensions.viewBinding
import java.io.File
import nu.veldezo.event_core.databinding.FragmentProfileSetupImageBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.ui.nav.hasPermission
import app.profile.setup.AvatarImageObserver
import app.profile.setup.ImageClickListener
import app.profile.setup.ImagePickerResultCallback
import app.profile.setup.ImageStateObserver
import app.profile.setup.ProfileObserver
import app.stream.FragmentProperty

class ProfileSetupImageFragment : Hilt_ProfileSetupImageFragment(R.layout.fragment_profile_setup_image) {
    val binding by viewBinding(FragmentProfileSetupImageBinding::bind)

    /** The binding under the name the page's observers read. */
    val binding2 get() = binding

    /**
     * Scoped to this fragment, so the chosen photo lives only as long as this page's fragment
     * does.
     */
    val imageViewModel by viewModels<ProfileSetupImageViewModel>()

    /**
     * ViewModel from profile setup flow
     */
    val setupViewModel by hiltNavGraphViewModels<ProfileSetupViewModel>(R.id.profileSetup)

    /**
     * ViewModel shared with the activity
     */
    val mainViewModel by activityViewModels<MainViewModel>()


    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermitted ->
            if (isPermitted) {
                // Runs only when the camera permission is granted; a denial leaves the page as it
                // is.
                takePictureLauncher.launch(tempPhotoUri)
            }
        }
    /**
     * The camera writes into tempPhotoUri itself, so on success the photo is read from that file,
     * not from the result.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccessful ->
            if (isSuccessful) startCrop(tempPhotoUri)
        }
    /**
     * The URI is null when the user backs out of the picker, and then nothing happens.
     */
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) startCrop(uri)
        }
    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultUri = CropImage.getActivityResult(result.data)?.uri ?: return@registerForActivityResult
            // Setting the source of description updates every mapped LiveData at once; for
            // example, photoButtonRes moves from the select text to general_next.
            imageViewModel._description.value = resultUri.toString()
            // The cropped photo is uploaded as the profile's avatar.
            ImagePickerResultCallback(this, 3).onActivityResult(result)
        }

    /**
     * Is -1 only when the fragment has no arguments at all; with arguments but no such key, getInt
     * gives 0.
     */
    val pageNumber: Int by lazy { arguments?.getInt("extra_page_number") ?: -1 }

    /**
     * Built once, on first use, because requireContext needs the fragment to be attached; the
     * neutral button just closes the dialog.
     */
    val photoChoiceDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.photo_alert_dialog_title)
            .setMessage(R.string.photo_alert_dialog_message)
            .setPositiveButton(R.string.take_photo) { _, _ -> openCamera() }
            .setNegativeButton(R.string.choose_from_gallery) { _, _ -> galleryLauncher.launch("image/*") }
            .setNeutralButton(R.string.cancel) { _, _ -> /* Ignore */ }
            .create()
    }

    val tempPhotoUri: Uri by lazy {
        // One fixed file in the cache dir, so each new camera shot overwrites the last one.
        val file = File(requireActivity().cacheDir, "avatar_temp")
        // The authority comes from a string resource and must match a FileProvider declared for
        // this file's location, or getUriForFile throws.
        FileProvider.getUriForFile(
            requireContext(),
            getString(R.string.file_provider),
            file
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Title
        binding.title.text = when (imageViewModel.description.value.isNullOrEmpty()) {
            // For example, a page number of 2 gives "2. " followed by the avatar title text.
            true -> "%d. %s".format(pageNumber, getString(R.string.profile_setup_avatar_title))
            false -> getString(
                R.string.profile_setup_avatar_title_selected,
                mainViewModel.profile.value?.fullName ?: ""
            )
        }

        // Add photo button
        binding.addConfirmButton.setOnClickListener {
            // Without a photo this opens the photo dialog; with one it moves on, like skip.
            ImageClickListener(this@ProfileSetupImageFragment, 0).onClick(it)
        }

        // Skip or change button
        binding.skipChangeButton.setTextColor(SelectedEvent.getPrimaryColor())
        binding.skipChangeButton.setOnClickListener {
            ImageClickListener(this@ProfileSetupImageFragment, 1).onClick(it)
        }

        // The profile's initials, and its avatar (if any) as the page's photo
        mainViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))
        // Both buttons stay disabled while emitting is true; a null value counts as not emitting.
        imageViewModel.isEmitting.observeChanges(viewLifecycleOwner) { isEmitting ->
            binding.addConfirmButton.isEnabled = isEmitting != true
            binding.skipChangeButton.isEnabled = isEmitting != true
        }
        // An error re-enables both buttons so the user can retry; a false value leaves them as
        // isEmitting set them.
        imageViewModel.isError.observeChanges(viewLifecycleOwner) { isError ->
            if (isError == true) {
                binding.addConfirmButton.isEnabled = true
                binding.skipChangeButton.isEnabled = true
            }
        }

        imageViewModel.imageUrl.observe(viewLifecycleOwner, AvatarImageObserver(this))
        // These four toggle between two layouts: without a photo, the circle, the default
        // description and the initials show; with one, only the image shows.
        imageViewModel.avatarBackground.observe(viewLifecycleOwner) { binding.circleContainer.visibility = it }
        imageViewModel.defaultDescription.observe(viewLifecycleOwner) { binding.description.visibility = it }
        imageViewModel.canFinish.observe(viewLifecycleOwner) { binding.image.visibility = it }
        imageViewModel.showSkip.observe(viewLifecycleOwner) { binding.initials.visibility = it }

        // The buttons' steps (the photo dialog, moving on) and the texts for the page's state
        imageViewModel.addPhotoEvent.observe(viewLifecycleOwner, ImageStateObserver(this, 0))
        imageViewModel.changePhotoEvent.observe(viewLifecycleOwner, ImageStateObserver(this, 1))
        imageViewModel.descriptionRes.observe(viewLifecycleOwner, ImageStateObserver(this, 3))
        imageViewModel.photoButtonRes.observe(viewLifecycleOwner, ImageStateObserver(this, 4))
        imageViewModel.secondaryButtonRes.observe(viewLifecycleOwner, ImageStateObserver(this, 5))
    }

    fun openCamera() {
        // Asks for the permission only when it is missing; the grant path in permissionLauncher
        // then opens the camera.
        if (hasPermission("android.permission.CAMERA")) {
            takePictureLauncher.launch(tempPhotoUri)
        } else {
            permissionLauncher.launch("android.permission.CAMERA")
        }
    }

    fun startCrop(uri: Uri) {
        // A square crop with rotation and flipping turned off, saved at compression quality 95 out
        // of 100.
        val builder = CropImage.activity(uri)
            .setAllowRotation(false)
            .setAllowCounterRotation(false)
            .setAllowFlipping(false)
            .setAspectRatio(1, 1)
            .setOutputCompressQuality(95)
        // The crop screen runs as a separate activity, so its result comes back through
        // cropLauncher.
        cropLauncher.launch(builder.getIntent(requireContext()))
    }

    companion object {
        /** Read by the page's listeners and observers (into locals they don't use). */
        @JvmField val delegatedProperties: Array<FragmentProperty<*>> = arrayOf()
    }
}
