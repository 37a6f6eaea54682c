/*
 * Reacts to value changes on the start number bottom sheet; an integer selector picks one of five
 * reactions. Type 0 shakes the start number card whatever the value. Type 1 takes the typed
 * number, resizes its text and syncs the disconnect button and showFinish with the profile's
 * linked number. Type 2 enables or disables the connect button. Type 3 renders a UiState into the
 * title, description and status icon. Any other type relabels the connect button from a Boolean.
 * Types 1 and 3 both write showFinish, so whichever runs last decides it.
 */
package app.fensavan;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;

import events.SelectedEvent;
import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel;

public final class ProfileStartNumberObserver implements Observer {
   // Selects which of the fragment's observers this instance runs.
   public final int type;
   public final ProfileStartNumberBottomSheetFragment fragment;

   public ProfileStartNumberObserver(ProfileStartNumberBottomSheetFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type){
         case 0: {
            ProfileStartNumberBottomSheetFragment owner = this.fragment;
            CardView card = (CardView)owner.getBinding().startNumberLayout.startNumberCard;
            Animation animation = owner.shakeAnimation;
            card.startAnimation(animation);
            break;
         }
         case 1: {
            ProfileStartNumberBottomSheetFragment owner = this.fragment;
            // The cast assumes a String, and length() throws if the value is null.
            String startNumber = (String)value;
            // Shrink the text for start numbers longer than four characters.
            int extraLength = startNumber.length() - 4;
            float textSize;
            if(extraLength > 0) {
               // Each character past four removes 10 sp. A six-character number gives 80 - 20 =
               // 60. There is no lower bound, so twelve characters give 0 and longer numbers a
               // negative size.
               textSize = 80.0F - (float)(extraLength * 10);
            } else {
               textSize = 80.0F;
            }

            ((AppCompatEditText)owner.getBinding().startNumberLayout.startNumberInput).setTextSize(textSize);
            ImageView statusIcon = (ImageView)owner.getBinding().startNumberLayout.statusIcon;
            // Hidden on every edit, so the icon stays off until a type 3 state sets it again.
            statusIcon.setVisibility(View.GONE);
            // Walks profile, then eventSettings, to the linked start number; a null at any step
            // leaves it null.
            Profile profile = owner.getMainViewModel().getProfile().getValue();
            String linkedStartNumber = null;
            if(profile != null) {
               EventSettings eventSettings = profile.eventSettings;
               if(eventSettings != null) {
                  linkedStartNumber = eventSettings.startNumber;
               }
            }

            // The disconnect button shows only when the profile already holds a linked number.
            // INVISIBLE, rather than GONE, keeps its space in the layout.
            boolean hasLinkedStartNumber = linkedStartNumber != null;
            View disconnectButton = owner.getBinding().disconnectButton;
            int visibility;
            if(hasLinkedStartNumber) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.INVISIBLE;
            }

            disconnectButton.setVisibility(visibility);
            // Typing with a linked profile keeps showFinish true, and without one it resets it to
            // false.
            owner.getViewModel().setShowFinish(hasLinkedStartNumber);
            break;
         }
         case 2: {
            ProfileStartNumberBottomSheetFragment owner = this.fragment;
            // Unboxing throws on null, so the source must emit a non-null Boolean.
            Boolean enabled = (Boolean)value;
            EventButton button = owner.getBinding().connectButton;
            button.setEnabled(enabled.booleanValue());
            break;
         }
         case 3: {
            ProfileStartNumberBottomSheetFragment owner = this.fragment;
            ProfileStartNumberViewModel.UiState state = (ProfileStartNumberViewModel.UiState)value;
            // Each of the five UiState subtypes sets its own texts and icon. A state matching none
            // of them changes nothing.
            if(state instanceof ProfileStartNumberViewModel.UiState.Unavailable) {
               // Unavailable is the one branch that leaves showFinish unchanged; it also blanks
               // the title.
               owner.getBinding().title.setText("");
               ((TextView)owner.getBinding().startNumberLayout.description).setText(R.string.fensavan_description);
               ImageView statusIcon = (ImageView)owner.getBinding().startNumberLayout.statusIcon;
               statusIcon.setVisibility(View.GONE);
            } else if(state instanceof ProfileStartNumberViewModel.UiState.Linked) {
               owner.getBinding().title.setText(R.string.profile_setup_start_number_connected_title);
               TextView description = (TextView)owner.getBinding().startNumberLayout.description;
               ProfileStartNumberViewModel.UiState.Linked linked = (ProfileStartNumberViewModel.UiState.Linked)state;
               Race race = linked.getParticipant().race;
               String raceName;
               // A missing race or race name falls back to an empty string. The subtitle argument
               // is also empty when race is null.
               if(race == null || (raceName = race.name) == null) {
                  raceName = "";
               }

               Object[] formatArgs = new Object[]{raceName, race != null ? race.getSubtitle() : ""};
               description.setText(owner.getString(R.string.profile_setup_start_number_connected_description, formatArgs));
               ImageView statusIcon = (ImageView)owner.getBinding().startNumberLayout.statusIcon;
               statusIcon.setImageResource(R.drawable.ic_check_circle);
               statusIcon.setImageTintList(SelectedEvent.getSecondaryColorStateList());
               statusIcon.setVisibility(View.VISIBLE);
               // Linked marks the flow finishable and publishes the participant to the main view
               // model's followed-participant state.
               owner.getViewModel().setShowFinish(true);
               MainViewModel mainViewModel = owner.getMainViewModel();
               Participant participant = linked.getParticipant();
               mainViewModel.getFollowedParticipantState().setValue(participant);
            } else if(state instanceof ProfileStartNumberViewModel.UiState.Unlinked) {
               owner.getBinding().title.setText(R.string.profile_setup_start_number_not_validated_title);
               ((TextView)owner.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_not_validated_description);
               ImageView statusIcon = (ImageView)owner.getBinding().startNumberLayout.statusIcon;
               // Unlinked also allows finishing, but shows a question icon in the primary color
               // instead of the check in the secondary color.
               statusIcon.setImageResource(R.drawable.ic_question_circle);
               statusIcon.setImageTintList(SelectedEvent.getPrimaryColorStateList());
               statusIcon.setVisibility(View.VISIBLE);
               owner.getViewModel().setShowFinish(true);
            } else if(state instanceof ProfileStartNumberViewModel.UiState.Invalid) {
               // 409 and 422 each get their own title and description and trigger showError. Any
               // other code leaves the title, description and icon untouched.
               int code = ((ProfileStartNumberViewModel.UiState.Invalid)state).getCode();
               if(code != 409) {
                  if(code == 422) {
                     owner.getBinding().title.setText(R.string.profile_setup_start_number_invalid_title);
                     ((TextView)owner.getBinding().startNumberLayout.description).setText(R.string.fensavan_description);
                     ImageView statusIcon = (ImageView)owner.getBinding().startNumberLayout.statusIcon;
                     statusIcon.setVisibility(View.GONE);
                     owner.getViewModel().showError();
                  }
               } else {
                  owner.getBinding().title.setText(R.string.profile_setup_start_number_already_claimed_title);
                  ((TextView)owner.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_already_claimed_description);
                  ImageView statusIcon = (ImageView)owner.getBinding().startNumberLayout.statusIcon;
                  statusIcon.setVisibility(View.GONE);
                  owner.getViewModel().showError();
               }

               // Runs for every Invalid code, including codes that match neither branch above.
               owner.getViewModel().setShowFinish(false);
            } else if(state instanceof ProfileStartNumberViewModel.UiState.Idle) {
               // Idle resets the title and description but leaves the status icon as the last
               // state left it.
               owner.getBinding().title.setText(R.string.fensavan_unlinked_title);
               ((TextView)owner.getBinding().startNumberLayout.description).setText(R.string.fensavan_description);
               owner.getViewModel().setShowFinish(false);
            }
            break;
         }
         default: {
            ProfileStartNumberBottomSheetFragment owner = this.fragment;
            Boolean showFinish = (Boolean)value;
            EventButton button = owner.getBinding().connectButton;
            int textRes;
            // TRUE shows the finish label and FALSE the connect label; a null value would throw on
            // unboxing.
            if(showFinish.booleanValue()) {
               textRes = R.string.general_finish;
            } else {
               textRes = R.string.profile_setup_start_number_connect;
            }

            button.setText(textRes);
         }
      }
   }
}
