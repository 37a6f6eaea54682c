/*
 * One observer class serves two streams, chosen by kind: a loading flag switches whether the sheet
 * can be cancelled, and a share URI opens a send chooser.
 */
package app.selfieaction

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment

/** The selfie action sheet's observers: 0 loading (the sheet can't be dismissed meanwhile), 1 the share URI. */
class SelfieActionObserver<T>(private val fragment: SelfieActionBottomSheetFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            // Any value other than true, null included, makes the sheet cancelable again.
            0 -> fragment.isCancelable = value != true
            1 -> {
                // A null URI starts nothing.
                val uri = value as Uri? ?: return
                // The receiving app is granted read access to the shared URI.
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}
