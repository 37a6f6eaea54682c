package nu.veldezo.event_core.feature.profile.setup;

/**
 * Injection hook that Hilt_ProfileSetupRoleFragment casts its component to.
 */
public interface ProfileSetupRoleFragment_GeneratedInjector {
    void injectProfileSetupRoleFragment(ProfileSetupRoleFragment profileSetupRoleFragment);
}
