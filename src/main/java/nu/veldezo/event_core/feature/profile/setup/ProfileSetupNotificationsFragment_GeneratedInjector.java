package nu.veldezo.event_core.feature.profile.setup;

/**
 * Injection hook that Hilt_ProfileSetupNotificationsFragment casts its component to.
 */
public interface ProfileSetupNotificationsFragment_GeneratedInjector {
    void injectProfileSetupNotificationsFragment(ProfileSetupNotificationsFragment profileSetupNotificationsFragment);
}
