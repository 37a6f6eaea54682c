/*
 * Declares one inject method that takes a ScanQrFragment.
 */
package app.qr;

import nu.veldezo.event_core.feature.qr.ScanQrFragment;

public interface ScanQrInjector {
    void inject(ScanQrFragment scanQrFragment);
}
