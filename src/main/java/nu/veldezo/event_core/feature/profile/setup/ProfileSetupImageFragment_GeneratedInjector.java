package nu.veldezo.event_core.feature.profile.setup;

/**
 * Injection hook that Hilt_ProfileSetupImageFragment casts its component to.
 */
public interface ProfileSetupImageFragment_GeneratedInjector {
    void injectProfileSetupImageFragment(ProfileSetupImageFragment profileSetupImageFragment);
}
