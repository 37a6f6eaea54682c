package nu.veldezo.event_core.feature.profile;

/**
 * Injection hook that Hilt_GlobalProfileFragment casts its component to.
 */
public interface GlobalProfileFragment_GeneratedInjector {
    void injectGlobalProfileFragment(GlobalProfileFragment globalProfileFragment);
}
