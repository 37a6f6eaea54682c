/*
 * Routes observed values into the participant detail bottom sheet, with one handler chosen by the
 * type fixed at construction, so a single class can serve several observed values of different
 * types. Each case casts the incoming value to the type it expects. It then updates views through
 * the fragment's binding, starts a refresh job, shows a create-profile dialog, or navigates. A
 * source must only feed the case whose cast matches its values, or onChanged throws
 * ClassCastException.
 */
package app.splits;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import coroutines.CoroutineLauncher;

import dialogs.DialogBuilder;

import events.SelectedEvent;

import events.tracx.mitjamaratosantapola.R;

import navigation.NavigationUtils;

import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

import app.filter.state.ParticipantProgress;

import scopes.ViewModelScopes;

import app.state.State;

public final class ParticipantBottomSheetObserver implements Observer {
    // Selects which of the fragment's observers this instance runs.
    public final int type;
    /**
     * Every case works through this fragment's view model, arguments, binding or navigation.
     */
    public final ParticipantDetailBottomSheetFragment fragment;

    public ParticipantBottomSheetObserver(ParticipantDetailBottomSheetFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0: {
                State state = (State) t;
                if (state instanceof State.ParticipantUpdated) {
                    State.ParticipantUpdated updated = (State.ParticipantUpdated) state;
                    // Only refresh when the update concerns the participant shown here.
                    if (updated.participantId == this.fragment.getArgs().participantId) {
                        ParticipantDetailViewModel model = this.fragment.getViewModel();
                        long participantId = updated.participantId;
                        // Runs ParticipantRefreshJob with the view model and the matching id,
                        // through the scope ViewModelScopes derives from that model.
                        CoroutineLauncher.launch(ViewModelScopes.of(model), null, null,
                                new ParticipantRefreshJob(model, participantId, null), 3, null);
                    }
                }
                return;
            }
            case 1: {
                Profile profile = (Profile) t;
                View thisIsMeButton = this.fragment.getBinding().thisIsMeButton;
                // 8 is View.GONE and 0 is View.VISIBLE: the button is hidden when there is no
                // profile or the profile already has a participant, and shown only for a profile
                // without one.
                thisIsMeButton.setVisibility(profile == null || profile.hasParticipant() ? 8 : 0);
                return;
            }
            case 2: {
                Boolean loading = (Boolean) t;
                EventProfileStateButton followState = this.fragment.getBinding().followState;
                // Forwards the emitted loading flag to the follow-state button.
                followState.setLoading(loading);
                return;
            }
            case 3: {
                ParticipantProgress progress = (ParticipantProgress) t;
                // Text and bar both come from the same progress object, so they stay in step on
                // each emission.
                this.fragment.getBinding().progressText.setText(progress.getProgressText(this.fragment.i0()));
                this.fragment.getBinding().progressBar.setProgress(progress.getProgress());
                return;
            }
            case 4: {
                Boolean visible = (Boolean) t;
                View followState = this.fragment.getBinding().followState;
                // True shows both follow views and false hides both with GONE; a null Boolean
                // would throw on booleanValue().
                followState.setVisibility(visible.booleanValue() ? 0 : 8);
                View followButton = this.fragment.getBinding().followButton;
                followButton.setVisibility(visible.booleanValue() ? 0 : 8);
                return;
            }
            case 5: {
                // This case ignores the emitted value, so every emission on its source opens a new
                // dialog.
                DialogBuilder dialog = new DialogBuilder(this.fragment.i0(), 0);
                dialog.setIcon(R.drawable.ic_profile, SelectedEvent.getPrimaryColor());
                dialog.setTitle(R.string.claim_participant_create_profile_dialog_title);
                dialog.setMessage(R.string.claim_participant_create_profile_dialog_message);
                dialog.setPositiveButton(R.string.general_create_profile,
                        new com.journeyapps.barcodescanner.ConfirmDialogClickListener(this.fragment));
                // Cancel gets no listener of its own here.
                dialog.setNegativeButton(R.string.general_cancel);
                dialog.show();
                return;
            }
            default: {
                NavController navController = this.fragment.getNavController();
                Participant participant = this.fragment.getViewModel().participant.getValue();
                // With no participant loaded yet, navigation still happens with a null reference.
                String reference = participant != null ? participant.reference : null;
                NavigationUtils.safeNavigate(navController, new ParticipantDirections(reference));
                return;
            }
        }
    }
}
