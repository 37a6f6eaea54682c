package nu.veldezo.event_core.feature.contact;

/**
 * Injection hook that Hilt_ContactBottomSheetFragment casts its component to.
 */
public interface ContactBottomSheetFragment_GeneratedInjector {
    void injectContactBottomSheetFragment(ContactBottomSheetFragment contactBottomSheetFragment);
}
