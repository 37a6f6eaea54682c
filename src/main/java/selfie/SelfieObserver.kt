/*
 * Reacts to the selfie view model's values, by the kind number given at construction, by updating
 * the fragment's views. One overlay list fills both the pager and the overlay strip. A captured
 * bitmap shows or hides the confirmation, and each URI value opens the system share sheet. The
 * enabled value drives the shutter button.
 */
package selfie

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.SelfieOverlay
import nu.veldezo.event_core.feature.selfie.SelfieFragment

/**
 * The selfie screen's observers: 0 profile (none: the create-profile sheet), 1 loading, 2 overlays
 * with participant, 3 captured bitmap, 4 overlay URI, 5 image URI, 6 enabled state (also set by a
 * sent selfie).
 */
class SelfieObserver<T>(private val fragment: SelfieFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        val binding = fragment.binding
        when (kind) {
            // Without a profile (no one signed in) the sheet offers to create one first
            0 -> if (value == null) {
                fragment.navController.navigate(R.id.action_selfie_to_selfieCreateProfileBottomSheetFragment)
            } else {
                (value as Profile).participant?.id?.let { fragment.viewModel.mutableParticipantId.value = it }
            }
            1 -> binding.loader.isVisible = value == true
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<List<SelfieOverlay>?, Participant?>
                val overlays = pair.first.orEmpty()
                fragment.pagerAdapter.participant = pair.second
                fragment.pagerAdapter.overlays.clear()
                fragment.pagerAdapter.overlays.addAll(overlays)
                fragment.pagerAdapter.notifyDataSetChanged()
                fragment.overlayAdapter.overlays.clear()
                fragment.overlayAdapter.overlays.addAll(overlays)
                fragment.overlayAdapter.notifyDataSetChanged()
                // An overlay is picked only while none is set, taking the one under the pager's
                // current page. If that page is past the list's end it stays null and is tried
                // again on the next update.
                if (fragment.viewModel.overlay == null) {
                    fragment.viewModel.overlay = overlays.getOrNull(binding.overlayPager.currentItem)
                }
            }
            3 -> {
                val bitmap = value as Bitmap?
                binding.confirmationContainer.image.setImageBitmap(bitmap)
                binding.confirmationContainer.root.isVisible = bitmap != null
            }
            4, 5 -> {
                // A null URI opens nothing.
                val uri = value as Uri? ?: return
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(Intent.createChooser(intent, null))
            }
            6 -> {
                binding.buttonShutter.isEnabled = value == true
                // Set again by a successful upload, while the confirmation shows: the selfie was sent
                if (value == true && binding.confirmationContainer.root.isVisible) {
                    Snackbar.make(binding.root, R.string.selfie_upload_done, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
