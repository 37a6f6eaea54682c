/*
 * Drives the QR scanning screen. It ensures camera permission, then starts continuous decoding
 * with a QrResultCallback, and follows the loading state, errors and the scanned participant from
 * ScanQrViewModel. The scanner's camera is resumed and paused with the fragment, and the back
 * button or a refused permission navigates up.
 */
package nu.veldezo.event_core.feature.qr

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.observeChanges
import extensions.viewBinding
import app.qr.QrResultCallback
import app.qr.ScanErrorObserver
import app.qr.ScanQrObserver
import app.ui.nav.hasPermission
import util.navController

@AndroidEntryPoint(Fragment::class)
class ScanQrFragment : Hilt_ScanQrFragment(R.layout.fragment_scan_qr) {

    val binding by viewBinding(ScanQrBinder)
    val viewModel: ScanQrViewModel by viewModels()
    val navController: NavController by navController()

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started.
     * If the user denies the camera, the screen navigates up instead of scanning.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) binding.scanner.decodeContinuous(QrResultCallback(this))
        else navController.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Decoding starts only once permission is known; without permission it is deferred to the
        // launcher callback above.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else binding.scanner.decodeContinuous(QrResultCallback(this))

        binding.loadingIndicator.indeterminateTintList = SelectedEvent.primaryColorStateList

        binding.back.setOnClickListener {
            navController.navigateUp()
        }

        // ScanQrObserver serves both loadingState and participant, told apart by its second
        // argument, 0 here and 1 below.
        viewModel.loadingState.observe(viewLifecycleOwner, ScanQrObserver(this, 0))

        viewModel.status.observe(viewLifecycleOwner, ScanErrorObserver(this))

        viewModel.participant.observe(viewLifecycleOwner, ScanQrObserver(this, 1))
    }

    /**
     * resume and pause on the scanner follow the fragment's own onResume and onPause.
     */
    override fun onResume() {
        super.onResume()

        binding.scanner.resume()
    }

    override fun onPause() {
        super.onPause()

        binding.scanner.pause()
    }

    companion object {
        /** The delegated properties, as app.circuitbreaker.ClickHandler reads them. */
        @JvmField val delegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(ScanQrFragment::binding)
    }
}
