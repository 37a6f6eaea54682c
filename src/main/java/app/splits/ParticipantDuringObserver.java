/*
 * Feeds two observed values into the participant detail during fragment, with the case picked by
 * type. Type 0 takes a ParticipantProgress and fills the label, percentage and detail text. Any
 * other type takes a String and sets it as the subtitle. Attaching an instance to a source of the
 * other value type makes the cast throw ClassCastException.
 */
package app.splits;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailDuringFragment;

import tracking.adapter.ParticipantProgress;

public final class ParticipantDuringObserver implements Observer {
    // Selects which of the fragment's observers this instance runs.
    public final int type;
    public final ParticipantDetailDuringFragment fragment;

    public ParticipantDuringObserver(ParticipantDetailDuringFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.type) {
            case 0: {
                ParticipantProgress progress = (ParticipantProgress) t;
                // The subtitle is formatted with the fragment's context, so the fragment must be
                // attached when this runs.
                this.fragment.getBinding().progressLabel.setText(progress.formatSubtitle(this.fragment.requireContext()));
                // The percentage appears as String.valueOf of its raw value, with no formatting or
                // unit added.
                this.fragment.getBinding().progressValue.setText(String.valueOf(progress.getPercentage()));
                this.fragment.getBinding().progressDetail.setText(progress.getFormattedFinishTime());
                return;
            }
            default: {
                String text = (String) t;
                this.fragment.getBinding().subtitle.setText(text);
                return;
            }
        }
    }
}
