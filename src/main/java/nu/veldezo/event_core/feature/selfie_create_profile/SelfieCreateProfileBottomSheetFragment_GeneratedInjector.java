package nu.veldezo.event_core.feature.selfie_create_profile;

/**
 * Injection hook that Hilt_SelfieCreateProfileBottomSheetFragment casts its component to.
 */
public interface SelfieCreateProfileBottomSheetFragment_GeneratedInjector {
    void injectSelfieCreateProfileBottomSheetFragment(SelfieCreateProfileBottomSheetFragment selfieCreateProfileBottomSheetFragment);
}
