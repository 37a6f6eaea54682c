/*
 * Shows the image upload screen, sharing its ImageViewModel through Koin's sharedViewModel so
 * other screens can see the same selection. Taps on the avatar, submit and reset are passed
 * straight to the view model. The screen redraws from the imageUri LiveData and closes itself when
 * the upload finishes. Its arguments must carry a Type under ARG_TYPE and may carry a custom tint
 * color.
 */
package nu.veldezo.sportid.image

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.di.SportIdKoin
import app.extensions.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.sportid.databinding.FragmentMaterialImageBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MaterialImageFragment : Fragment(R.layout.fragment_material_image), SportIdKoin {
    private val binding by viewBinding(FragmentMaterialImageBinding::bind)

    private val viewModel: ImageViewModel by sharedViewModel()

    private val type by lazy {
        // requireArguments throws if the fragment has no arguments, and the cast fails if the
        // value is not a Type.
        requireArguments().getSerializable(ARG_TYPE) as ImageViewModel.Type
    }

    private val customPrimaryColor by lazy {
        // -1 marks a missing color, so opaque white, whose ARGB int is -1, cannot be passed as a
        // custom tint.
        requireArguments().getInt("extra_custom_primary", -1).takeIf { i -> i != -1 }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customPrimaryColor?.let {
            // Custom primary color from the arguments
            val colorStateList = ColorStateList.valueOf(it)
            binding.apply {
                cameraIcon.imageTintList = colorStateList
                selectAndStartButton.backgroundTintList = colorStateList
                selectAndStartLoader.indeterminateTintList = colorStateList
                reset.setTextColor(it)
            }
        }


        // Select & start button
        binding.selectAndStartButton.apply {

            // This is the first read of type, so its lazy lookup of the arguments happens here.
            setText(type.submit)
            setOnClickListener {
                viewModel.uploadImage()
            }

        }

        // Avatar
        binding.circleContainer.apply {

            setOnClickListener {
                // Image selector
                viewModel.selectImage()
            }

        }

        binding.reset.apply {
            setOnClickListener {
                viewModel.clearImage()
            }
        }

        binding.skip.apply {
            setOnClickListener {
                // Skipping leaves through the back press without uploading or clearing the image.
                activity?.onBackPressed()
            }
        }

        viewModel.imageUri.observe(viewLifecycleOwner){ uri ->
            binding.apply {
                reset.isEnabled = uri != null

                // ic_user serves as both the placeholder and the error image, so a cleared or
                // unreadable URI shows that icon in the circle.
                Glide.with(requireContext())
                    .load(uri)
                    .placeholder(R.drawable.ic_user)
                    .error(R.drawable.ic_user)
                    .transform(CircleCrop())
                    .into(backgroundImage)

                selectAndStartButton.isVisible = uri != null

            }
        }

        // baseEvent is the view model's finished-upload event, so a successful upload closes the
        // screen.
        viewModel.baseEvent.observe(viewLifecycleOwner){
            activity?.onBackPressed()
        }

    }


    companion object {
        const val ARG_TYPE = "type"
    }
}
