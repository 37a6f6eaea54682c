/*
 * Forwards a row click in the participant detail bottom sheet to the fragment's
 * onParticipantClicked, passing the participant captured at construction. Every type value ends in
 * that same call.
 */
package app.splits;

import android.view.View;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;

public final class ParticipantBottomSheetRowClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener runs.
    public final int type;
    public final ParticipantDetailBottomSheetFragment fragment;
    /**
     * Fixed at construction; the click passes this reference rather than one looked up at click
     * time.
     */
    public final Participant participant;

    public ParticipantBottomSheetRowClickListener(ParticipantDetailBottomSheetFragment fragment, Participant participant, int type) {
        this.type = type;
        this.fragment = fragment;
        this.participant = participant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.onParticipantClicked(this.participant);
                return;
            default:
                this.fragment.onParticipantClicked(this.participant);
                return;
        }
    }
}
