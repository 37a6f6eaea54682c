package nu.veldezo.event_core.feature.profile;

/**
 * Injection hook that Hilt_AnonymousProfileFragment casts its component to.
 */
public interface AnonymousProfileFragment_GeneratedInjector {
    void injectAnonymousProfileFragment(AnonymousProfileFragment anonymousProfileFragment);
}
