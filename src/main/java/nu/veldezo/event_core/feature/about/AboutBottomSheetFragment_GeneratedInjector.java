package nu.veldezo.event_core.feature.about;

/**
 * Injection hook that Hilt_AboutBottomSheetFragment casts its component to.
 */
public interface AboutBottomSheetFragment_GeneratedInjector {
    void injectAboutBottomSheetFragment(AboutBottomSheetFragment aboutBottomSheetFragment);
}
