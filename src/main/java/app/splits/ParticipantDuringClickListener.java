/*
 * Handles two clicks on the participant detail during fragment, using the participant captured at
 * construction. Type 0 logs a show-on-map analytics event and navigates with a TrackingAction
 * built from the participant's id and race id. Any other type logs a rankings view and navigates
 * to the ranking list. Both paths log before navigating and go through
 * NavigationUtils.safeNavigate, using the fragment's nav controller.
 */
package app.splits;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.navigation.actions.TrackingAction;

import analytics.AnalyticsParams;

import events.tracx.mitjamaratosantapola.R;

import navigation.NavigationUtils;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

public final class ParticipantDuringClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener runs.
    public final int type;
    public final ParticipantDetailDuringFragment fragment;
    /**
     * Source of both the logged id and the ids handed to navigation.
     */
    public final Participant participant;

    public ParticipantDuringClickListener(ParticipantDetailDuringFragment fragment, Participant participant, int type) {
        this.type = type;
        this.fragment = fragment;
        this.participant = participant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ParticipantDetailViewModel model = this.fragment.getViewModel();
                long id = this.participant.id;
                model.tracker.analytics.log(new androidx.navigation.AnalyticsEvent("participant_detail_click_show_on_map",
                        new AnalyticsParams.ParticipantParams(id), null, 4));
                // The delegate's value is returned untyped, hence the cast to NavController.
                NavController navController = (NavController) this.fragment.navControllerDelegate.getValue();
                long participantId = this.participant.id;
                long raceId = this.participant.raceId;
                // Both ids are read from the same captured participant, so the tracking target
                // matches the id just logged.
                NavigationUtils.safeNavigate(navController, new TrackingAction(participantId, raceId));
                return;
            }
            default: {
                long id = this.participant.id;
                // The rankings view is logged before navigating, so it is recorded even if
                // safeNavigate does not move.
                this.fragment.getViewModel().logShowRankings(id);
                NavController navController = (NavController) this.fragment.navControllerDelegate.getValue();
                NavigationUtils.safeNavigate(navController,
                        new ActionOnlyNavDirections(R.id.action_participantDetailBottomSheetFragment_to_ranking_list));
                return;
            }
        }
    }
}
