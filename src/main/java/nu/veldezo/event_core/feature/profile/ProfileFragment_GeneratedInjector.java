package nu.veldezo.event_core.feature.profile;

/**
 * Injection hook that Hilt_ProfileFragment casts its component to.
 */
public interface ProfileFragment_GeneratedInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
