package nu.veldezo.event_core.feature.newsletter;

/**
 * Injection hook that Hilt_NewsletterBottomSheetFragment casts its component to.
 */
public interface NewsletterBottomSheetFragment_GeneratedInjector {
    void injectNewsletterBottomSheetFragment(NewsletterBottomSheetFragment newsletterBottomSheetFragment);
}
