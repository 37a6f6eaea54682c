/*
 * Lets its implementer receive the FollowPinCodeFragment it should bind to.
 */
package app.pincode;

import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;

public interface FollowPinCodeCallback {
    void bindFragment(FollowPinCodeFragment followPinCodeFragment);
}
