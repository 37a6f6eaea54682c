package nu.veldezo.event_core.feature.profile.setup;

/**
 * Injection hook that Hilt_ProfileSetupStartNumberFragment casts its component to.
 */
public interface ProfileSetupStartNumberFragment_GeneratedInjector {
    void injectProfileSetupStartNumberFragment(ProfileSetupStartNumberFragment profileSetupStartNumberFragment);
}
