package nu.veldezo.event_core.feature.selfie;

/**
 * Injection hook that Hilt_SelfieFragment casts its component to.
 */
public interface SelfieFragment_GeneratedInjector {
    void injectSelfieFragment(SelfieFragment selfieFragment);
}
