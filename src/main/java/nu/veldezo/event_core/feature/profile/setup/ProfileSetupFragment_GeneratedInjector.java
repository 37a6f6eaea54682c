package nu.veldezo.event_core.feature.profile.setup;

/**
 * Injection hook that Hilt_ProfileSetupFragment casts its component to.
 */
public interface ProfileSetupFragment_GeneratedInjector {
    void injectProfileSetupFragment(ProfileSetupFragment profileSetupFragment);
}
