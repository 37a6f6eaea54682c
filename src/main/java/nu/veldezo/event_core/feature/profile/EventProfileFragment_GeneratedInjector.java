package nu.veldezo.event_core.feature.profile;

/**
 * Injection hook that Hilt_EventProfileFragment casts its component to.
 */
public interface EventProfileFragment_GeneratedInjector {
    void injectEventProfileFragment(EventProfileFragment eventProfileFragment);
}
