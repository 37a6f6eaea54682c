/*
 * Callback that accepts a CyviRexBottomSheetFragment through its single accept method.
 */
package app.cyvirex;

import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;

public interface CyviRexCallback {
    void accept(CyviRexBottomSheetFragment cyviRexBottomSheetFragment);
}
