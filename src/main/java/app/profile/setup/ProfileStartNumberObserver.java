/*
 * A LiveData Observer whose fixed type code picks one of five reactions on the profile-setup
 * start-number fragment: shake the number card, resize the typed number, enable the connect
 * button, render the link state, or switch the skip button and connect label. The emitted value is
 * cast differently per type (ignored, String, Boolean, UiState), so each instance must be
 * registered only on a source of the matching value type. The typing and UI-state branches also
 * write validity back into the start-number view model. As a result, that view model's validity
 * follows whatever the screen last displayed.
 */
package app.profile.setup;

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
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel;

public final class ProfileStartNumberObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 shakes the card, 1 handles the typed number, 2 enables the
     * connect button, 3 renders the UI state, and any other value drives the skip button and
     * connect label.
     */
    public final int type;

    /**
     * Fragment whose binding and view models every branch reads or updates.
     */
    public final ProfileSetupStartNumberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Starts as View.VISIBLE; only the default case uses it.
        int skipVisibility = View.VISIBLE;
        switch (this.type) {
            case 0: {
                CardView cardView = (CardView) fragment.getBinding3().startNumberLayout.card;
                // The emitted value is ignored here; only the change event matters.
                Animation animation = fragment.shakeAnimation;
                cardView.startAnimation(animation);
                return;
            }
            case 1: {
                // A null or non-String value would throw here.
                String startNumber = (String) obj;
                // Shrink the text by 10 for every character beyond four
                int extraCharacters = startNumber.length() - 4;
                // Four characters or fewer keep size 80; "123456" gives 6 - 4 = 2 extra, so 80 -
                // 20 = 60. No lower bound is applied, so nine characters give 30.
                float textSize = extraCharacters > 0 ? 80.0f - extraCharacters * 10 : 80.0f;
                ((AppCompatEditText) fragment.getBinding3().startNumberLayout.startNumberEditText).setTextSize(textSize);
                ImageView statusIcon = (ImageView) fragment.getBinding3().startNumberLayout.statusIcon;
                // Any edit hides the status icon and clears validity, so a changed number counts
                // as unconfirmed until a new state arrives.
                statusIcon.setVisibility(View.GONE);
                fragment.getStartNumberViewModel2().setValidity(false);
                return;
            }
            case 2: {
                // Unboxing below throws if the source emits null.
                Boolean enabled = (Boolean) obj;
                EventButton eventButton = fragment.getBinding3().connectButton;
                eventButton.setEnabled(enabled.booleanValue());
                return;
            }
            case 3: {
                ProfileStartNumberViewModel.UiState state = (ProfileStartNumberViewModel.UiState) obj;
                if (state instanceof ProfileStartNumberViewModel.UiState.Unavailable) {
                    TextView textView = fragment.getBinding3().title;
                    // The page number may not be set yet, so null falls back to 0 and the title
                    // reads "1. ..."; position 2 would read "3. ...".
                    Integer position = fragment.getSetupViewModel2().getPageNumber().getValue();
                    if (position == null) {
                        position = 0;
                    }
                    textView.setText(String.format("%d. %s", position.intValue() + 1, fragment.getString(R.string.profile_setup_start_number_title)));
                    ((TextView) fragment.getBinding3().startNumberLayout.description).setText(R.string.profile_setup_start_number_description);
                    ImageView statusIcon = (ImageView) fragment.getBinding3().startNumberLayout.statusIcon;
                    statusIcon.setVisibility(View.GONE);
                    fragment.getStartNumberViewModel2().setValidity(false);
                } else if (state instanceof ProfileStartNumberViewModel.UiState.Linked) {
                    fragment.getBinding3().title.setText(R.string.profile_setup_start_number_connected_title);
                    TextView description = (TextView) fragment.getBinding3().startNumberLayout.description;
                    Race race = ((ProfileStartNumberViewModel.UiState.Linked) state).getParticipant().race;
                    String raceName;
                    // The assignment inside the condition picks up the race name, which falls back
                    // to "" when there is no race or it has no name.
                    if (race == null || (raceName = race.name) == null) {
                        raceName = "";
                    }
                    Object[] args = new Object[2];
                    args[0] = raceName;
                    // The subtitle is read only when a race exists; otherwise the second format
                    // argument is also "".
                    args[1] = race != null ? race.getSubtitle() : "";
                    description.setText(fragment.getString(R.string.profile_setup_start_number_connected_description, args));
                    ImageView statusIcon = (ImageView) fragment.getBinding3().startNumberLayout.statusIcon;
                    statusIcon.setImageResource(R.drawable.ic_check_circle);
                    statusIcon.setImageTintList(SelectedEvent.getSecondaryColorStateList());
                    statusIcon.setVisibility(View.VISIBLE);
                    // Only Linked and Unlinked mark the number valid; every other state handled
                    // here sets false.
                    fragment.getStartNumberViewModel2().setValidity(true);
                } else if (!(state instanceof ProfileStartNumberViewModel.UiState.Unlinked)) {
                    if (state instanceof ProfileStartNumberViewModel.UiState.Invalid) {
                        int code = ((ProfileStartNumberViewModel.UiState.Invalid) state).getCode();
                        // Only codes 409 and 422 change the title and description. Any other code
                        // leaves the text as it was and only clears validity.
                        if (code == 409) {
                            fragment.getBinding3().title.setText(R.string.profile_setup_start_number_already_claimed_title);
                            ((TextView) fragment.getBinding3().startNumberLayout.description).setText(R.string.profile_setup_start_number_already_claimed_description);
                            ImageView statusIcon = (ImageView) fragment.getBinding3().startNumberLayout.statusIcon;
                            statusIcon.setVisibility(View.GONE);
                            // After the message is shown, the view model is asked to clear the
                            // entry.
                            fragment.getStartNumberViewModel2().requestClear();
                        } else if (code == 422) {
                            fragment.getBinding3().title.setText(R.string.profile_setup_start_number_invalid_title);
                            ((TextView) fragment.getBinding3().startNumberLayout.description).setText(R.string.fensavan_description);
                            ImageView statusIcon = (ImageView) fragment.getBinding3().startNumberLayout.statusIcon;
                            statusIcon.setVisibility(View.GONE);
                            fragment.getStartNumberViewModel2().requestClear();
                        }
                        // This runs for every Invalid code, including the unrecognised ones.
                        fragment.getStartNumberViewModel2().setValidity(false);
                    } else if (state instanceof ProfileStartNumberViewModel.UiState.Idle) {
                        fragment.getBinding3().title.setText(R.string.fensavan_unlinked_title);
                        ((TextView) fragment.getBinding3().startNumberLayout.description).setText(R.string.fensavan_description);
                        fragment.getStartNumberViewModel2().setValidity(false);
                    }
                } else {
                    // An unlinked number is still accepted as valid, but it shows a question icon
                    // in the primary colour instead of a check.
                    fragment.getBinding3().title.setText(R.string.profile_setup_start_number_not_validated_title);
                    ((TextView) fragment.getBinding3().startNumberLayout.description).setText(R.string.profile_setup_start_number_not_validated_description);
                    ImageView statusIcon = (ImageView) fragment.getBinding3().startNumberLayout.statusIcon;
                    statusIcon.setImageResource(R.drawable.ic_question_circle);
                    statusIcon.setImageTintList(SelectedEvent.getPrimaryColorStateList());
                    statusIcon.setVisibility(View.VISIBLE);
                    fragment.getStartNumberViewModel2().setValidity(true);
                }
                return;
            }
            default: {
                // Reached for any type other than 0–3; the value is unboxed as a Boolean.
                Boolean isEnteringStartNumber = (Boolean) obj;
                View skipButton = fragment.getBinding3().skipButton;
                if (isEnteringStartNumber.booleanValue()) {
                    // While a number is being entered, the skip button is hidden and the connect
                    // button is labelled finish; otherwise skip shows and it reads connect.
                    skipVisibility = View.GONE;
                }
                skipButton.setVisibility(skipVisibility);
                fragment.getBinding3().connectButton.setText(isEnteringStartNumber.booleanValue() ? R.string.general_finish : R.string.profile_setup_start_number_connect);
                return;
            }
        }
    }

    /**
     * The type is fixed here; it must match the value type of the source this observer is
     * registered on.
     */
    public ProfileStartNumberObserver(ProfileSetupStartNumberFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
