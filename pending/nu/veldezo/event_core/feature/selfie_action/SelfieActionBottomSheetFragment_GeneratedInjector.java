package nu.veldezo.event_core.feature.selfie_action;

/**
 * Injection hook that Hilt_SelfieActionBottomSheetFragment casts its component to.
 */
public interface SelfieActionBottomSheetFragment_GeneratedInjector {
    void injectSelfieActionBottomSheetFragment(SelfieActionBottomSheetFragment selfieActionBottomSheetFragment);
}
