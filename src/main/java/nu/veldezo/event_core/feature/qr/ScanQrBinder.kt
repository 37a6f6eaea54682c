/*
 * Builds a FragmentScanQrBinding for ScanQrFragment from the inflated scan screen root. It looks
 * up the back button, loading indicator, loading overlay and barcode scanner by id, in that order.
 * A missing view raises a NullPointerException naming that id's resource. The root must be a
 * FrameLayout or the final cast throws.
 */
package nu.veldezo.event_core.feature.qr

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.journeyapps.barcodescanner.BarcodeView
import databinding.FragmentScanQrBinding
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.EventActionButton

object ScanQrBinder : (View) -> FragmentScanQrBinding {
    override fun invoke(view: View): FragmentScanQrBinding {
        // The back control is the app's EventActionButton, so the layout must declare that exact
        // type under this id.
        val id_back = R.id.back
        val back: EventActionButton? = ViewBindings.findChildViewById(view, id_back)
        if (back == null) {
            val missingId = view.getResources().getResourceName(id_back)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val id_loadingIndicator = R.id.loadingIndicator
        val loadingIndicator: ProgressBar? = ViewBindings.findChildViewById(view, id_loadingIndicator)
        if (loadingIndicator == null) {
            val missingId = view.getResources().getResourceName(id_loadingIndicator)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val id_loadingOverlay = R.id.loadingOverlay
        val loadingOverlay: FrameLayout? = ViewBindings.findChildViewById(view, id_loadingOverlay)
        if (loadingOverlay == null) {
            val missingId = view.getResources().getResourceName(id_loadingOverlay)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val id_scanner = R.id.scanner
        val scanner: BarcodeView? = ViewBindings.findChildViewById(view, id_scanner)
        if (scanner == null) {
            val missingId = view.getResources().getResourceName(id_scanner)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // Argument order follows the binding's field order: root, back, loadingIndicator,
        // loadingOverlay, scanner.
        return FragmentScanQrBinding(view as FrameLayout, back, loadingIndicator, loadingOverlay,
            scanner)
    }
}
