package nu.veldezo.event_core.feature.pincode;

/** Injects FollowPinCodeFragment; the fragment component implements it. */
public interface FollowPinCodeFragment_GeneratedInjector {
    void injectFollowPinCodeFragment(FollowPinCodeFragment followPinCodeFragment);
}
