/*
 * Single-method callback that receives the start number bottom sheet fragment when done.
 */
package app.fensavan;

import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;

public interface ProfileStartNumberCallback {
   void onProfileStartNumberDone(ProfileStartNumberBottomSheetFragment fragment);
}
