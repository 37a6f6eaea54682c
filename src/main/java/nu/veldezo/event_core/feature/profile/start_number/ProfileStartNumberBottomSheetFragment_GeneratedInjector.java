package nu.veldezo.event_core.feature.profile.start_number;

/**
 * Injection hook that Hilt_ProfileStartNumberBottomSheetFragment casts its component to.
 */
public interface ProfileStartNumberBottomSheetFragment_GeneratedInjector {
    void injectProfileStartNumberBottomSheetFragment(ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment);
}
