package nu.veldezo.event_core.feature.sponsor;

/**
 * Injection hook that Hilt_SponsorListBottomSheetFragment casts its component to.
 */
public interface SponsorListBottomSheetFragment_GeneratedInjector {
    void injectSponsorListBottomSheetFragment(SponsorListBottomSheetFragment sponsorListBottomSheetFragment);
}
