/*
 * Observes LiveData for the QR scan screen, and kind chooses its role. Kind 0 takes a Boolean and
 * shows or hides the loading overlay. Any other kind takes a scanned Participant, publishes its id
 * as a fragment result under request key "request_scanned_qr" with extra "extra_participant_id",
 * and then navigates up.
 */
package app.qr;

import android.view.View;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;

import kotlin.Pair;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

public final class ScanQrObserver implements Observer {
    public final int kind;
    public final ScanQrFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int visibility;
        switch (this.kind) {
            case 0:
                ScanQrFragment scanQrFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                View view = scanQrFragment2.getBinding().loadingOverlay;
                // false hides the overlay with GONE so it takes no layout space; true shows it
                // with VISIBLE.
                if (!bool.booleanValue()) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                view.setVisibility(visibility);
                return;
            default:
                // Hands the scanned participant back to the caller and leaves the screen
                ScanQrFragment scanQrFragment3 = this.fragment;
                Participant participant = (Participant) obj;
                Pair[] pairs = new Pair[1];
                Long participantId = participant.id;
                pairs[0] = new Pair<>("extra_participant_id", participantId);
                // The result is set before navigateUp, so it is already waiting when the previous
                // destination takes over.
                FragmentKt.setFragmentResult(scanQrFragment3, "request_scanned_qr", BundleKt.bundleOf(pairs));
                scanQrFragment3.getNavController().navigateUp();
                return;
        }
    }

    public ScanQrObserver(ScanQrFragment scanQrFragment, int kind) {
        this.kind = kind;
        this.fragment = scanQrFragment;
    }
}
