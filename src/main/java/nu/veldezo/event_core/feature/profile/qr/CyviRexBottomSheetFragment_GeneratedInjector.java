package nu.veldezo.event_core.feature.profile.qr;

/**
 * Injection hook that Hilt_CyviRexBottomSheetFragment casts its component to.
 */
public interface CyviRexBottomSheetFragment_GeneratedInjector {
    void injectCyviRexBottomSheetFragment(CyviRexBottomSheetFragment cyviRexBottomSheetFragment);
}
