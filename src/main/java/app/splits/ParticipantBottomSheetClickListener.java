/*
 * Handles clicks in the participant detail bottom sheet according to the type fixed at
 * construction. Type 0 launches ParticipantActionJob with the view model, on the scope derived
 * from it. Any other type records a share for the participant id taken from the fragment
 * arguments, then opens a share link for that id from the hosting activity. The listener holds no
 * state besides the fragment and the type.
 */
package app.splits;

import android.view.View;

import coroutines.CoroutineLauncher;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

import links.ShareContent;

import viewmodel.ViewModelScopes;

import app.feedback.dialogs.ShareUtils;

public final class ParticipantBottomSheetClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener runs.
    public final int type;
    public final ParticipantDetailBottomSheetFragment fragment;

    public ParticipantBottomSheetClickListener(ParticipantDetailBottomSheetFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ParticipantDetailViewModel model = this.fragment.getViewModel();
                // The job gets only the view model, so whatever it acts on must already be held
                // there.
                CoroutineLauncher.launch(ViewModelScopes.scope(model), null, null, new ParticipantActionJob(model, null), 3,
                        null);
                return;
            }
            default: {
                ParticipantDetailViewModel model = this.fragment.getViewModel();
                long participantId = this.fragment.getArgs().participantId;
                // Tracking runs before the share sheet opens, so the share is counted whatever the
                // user does in the sheet.
                model.tracker.trackShare(participantId);
                ShareContent.ParticipantShare content = new ShareContent.ParticipantShare(
                        this.fragment.getArgs().participantId);
                // requireActivity() throws IllegalStateException if the fragment is not attached,
                // so this click must arrive while it is attached.
                ShareUtils.INSTANCE.shareLink(this.fragment.requireActivity(), content);
                return;
            }
        }
    }
}
