/*
 * Declares one callback that receives a ContactBottomSheetFragment instance.
 */
package app.contact;

import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment;

public interface ContactCallback {
    void onContactSelected(ContactBottomSheetFragment contactBottomSheetFragment);
}
