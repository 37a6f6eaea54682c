/*
 * A LiveData Observer whose fixed type code picks one reaction on the settings start-number
 * fragment: toggle buttons and loader while saving, shake the card, resize the typed number,
 * enable connect, or render the link state. Each type casts the emitted value differently, so an
 * instance must be registered only on a source of the matching type. Unlike the setup-screen
 * observer, the state branch here never sets validity; only typing resets it to false.
 */
package app.settings.editprofile2;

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
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;

public final class SettingsStartNumberObserver implements Observer {
    /**
     * Branch selector: 0 is the saving flag, 1 shakes, 2 handles the typed number, 3 enables
     * connect, and any other value renders the UI state.
     */
    public final int type;

    public final SettingsEditProfileStartNumberFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Starts as View.GONE; only case 0 uses it.
        int loaderVisibility = View.GONE;
        switch (this.type) {
            case 0: {
                Boolean isSaving = (Boolean) obj;
                View connectButton = fragment.getBinding().connectButton;
                // While saving, both connect and disconnect are hidden and the loader is shown;
                // when not saving, it is the reverse. A null flag throws when unboxed.
                connectButton.setVisibility(!isSaving.booleanValue() ? View.VISIBLE : View.GONE);
                View disconnectButton = fragment.getBinding().disconnectButton;
                disconnectButton.setVisibility(!isSaving.booleanValue() ? View.VISIBLE : View.GONE);
                View loader = fragment.getBinding().loader;
                if (isSaving.booleanValue()) {
                    loaderVisibility = View.VISIBLE;
                }
                loader.setVisibility(loaderVisibility);
                return;
            }
            case 1: {
                CardView cardView = (CardView) fragment.getBinding().startNumberLayout.startNumberCard;
                // The emitted value is ignored; the change event alone triggers the shake.
                Animation animation = fragment.shakeAnimation;
                cardView.startAnimation(animation);
                return;
            }
            case 2: {
                String startNumber = (String) obj;
                // Shrink the text by 10 for every character beyond four
                int extraCharacters = startNumber.length() - 4;
                // Same sizing rule as in setup: "12345" has 1 extra character, so the size is 70;
                // four characters or fewer stay at 80.
                float textSize = extraCharacters > 0 ? 80.0f - extraCharacters * 10 : 80.0f;
                ((AppCompatEditText) fragment.getBinding().startNumberLayout.startNumberInput).setTextSize(textSize);
                ImageView statusIcon = (ImageView) fragment.getBinding().startNumberLayout.statusIcon;
                // Editing hides the status icon and marks the number invalid until a new state
                // arrives.
                statusIcon.setVisibility(View.GONE);
                fragment.getViewModel().setValidity(false);
                return;
            }
            case 3: {
                // Unboxing throws if the source emits null.
                Boolean enabled = (Boolean) obj;
                EventButton connectButton = fragment.getBinding().connectButton;
                connectButton.setEnabled(enabled.booleanValue());
                return;
            }
            default: {
                // Reached for any type other than 0–3; the value must be a UiState.
                ProfileStartNumberViewModel.UiState state = (ProfileStartNumberViewModel.UiState) obj;
                if (state instanceof ProfileStartNumberViewModel.UiState.Unavailable) {
                    // In settings an unavailable state shows an empty title and the generic
                    // description, with no page number.
                    fragment.getBinding().title.setText("");
                    ((TextView) fragment.getBinding().startNumberLayout.description).setText(R.string.fensavan_description);
                    ImageView statusIcon = (ImageView) fragment.getBinding().startNumberLayout.statusIcon;
                    statusIcon.setVisibility(View.GONE);
                } else if (state instanceof ProfileStartNumberViewModel.UiState.Linked) {
                    fragment.getBinding().title.setText(R.string.profile_setup_start_number_connected_title);
                    TextView description = (TextView) fragment.getBinding().startNumberLayout.description;
                    Race race = ((ProfileStartNumberViewModel.UiState.Linked) state).getParticipant().race;
                    String raceName;
                    // Falls back to an empty name when there is no race or the race has no name.
                    if (race == null || (raceName = race.name) == null) {
                        raceName = "";
                    }
                    Object[] args = new Object[2];
                    args[0] = raceName;
                    args[1] = race != null ? race.getSubtitle() : "";
                    description.setText(fragment.getString(R.string.profile_setup_start_number_connected_description, args));
                    ImageView statusIcon = (ImageView) fragment.getBinding().startNumberLayout.statusIcon;
                    statusIcon.setImageResource(R.drawable.ic_check_circle);
                    statusIcon.setImageTintList(SelectedEvent.getSecondaryColorStateList());
                    statusIcon.setVisibility(View.VISIBLE);
                } else if (!(state instanceof ProfileStartNumberViewModel.UiState.Unlinked)) {
                    if (state instanceof ProfileStartNumberViewModel.UiState.Invalid) {
                        int code = ((ProfileStartNumberViewModel.UiState.Invalid) state).getCode();
                        // Only codes 409 and 422 update the text and clear the entry; other codes
                        // leave the screen unchanged.
                        if (code == 409) {
                            fragment.getBinding().title.setText(R.string.profile_setup_start_number_already_claimed_title);
                            ((TextView) fragment.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_already_claimed_description);
                            ImageView statusIcon = (ImageView) fragment.getBinding().startNumberLayout.statusIcon;
                            statusIcon.setVisibility(View.GONE);
                            fragment.getViewModel().requestClear();
                        } else if (code == 422) {
                            fragment.getBinding().title.setText(R.string.profile_setup_start_number_invalid_title);
                            ((TextView) fragment.getBinding().startNumberLayout.description).setText(R.string.fensavan_description);
                            ImageView statusIcon = (ImageView) fragment.getBinding().startNumberLayout.statusIcon;
                            statusIcon.setVisibility(View.GONE);
                            fragment.getViewModel().requestClear();
                        }
                    } else if (state instanceof ProfileStartNumberViewModel.UiState.Idle) {
                        // Idle sets only the text and leaves the status icon as the previous state
                        // left it.
                        fragment.getBinding().title.setText(R.string.fensavan_unlinked_title);
                        ((TextView) fragment.getBinding().startNumberLayout.description).setText(R.string.fensavan_description);
                    }
                } else {
                    // An unlinked number shows a question icon in the primary colour.
                    fragment.getBinding().title.setText(R.string.profile_setup_start_number_not_validated_title);
                    ((TextView) fragment.getBinding().startNumberLayout.description).setText(R.string.profile_setup_start_number_not_validated_description);
                    ImageView statusIcon = (ImageView) fragment.getBinding().startNumberLayout.statusIcon;
                    statusIcon.setImageResource(R.drawable.ic_question_circle);
                    statusIcon.setImageTintList(SelectedEvent.getPrimaryColorStateList());
                    statusIcon.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    /**
     * The type must match the value type of the source this observer is registered on.
     */
    public SettingsStartNumberObserver(SettingsEditProfileStartNumberFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
