/*
 * Handles two clicks on the participant detail after fragment. Type 0 logs a share-result
 * analytics event, then navigates to the directions the selected event's share provider builds for
 * the participant. Any other type logs a rankings view and navigates to the ranking list. Both
 * paths log before navigating and go through NavigationUtils.safeNavigate, using the fragment's
 * nav controller.
 */
package app.splits;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import analytics.AnalyticsParams;

import events.SelectedEvent;

import events.tracx.mitjamaratosantapola.R;

import navigation.NavigationUtils;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;

public final class ParticipantAfterClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener runs.
    public final int type;
    public final ParticipantDetailAfterFragment fragment;
    public final Participant participant;

    public ParticipantAfterClickListener(ParticipantDetailAfterFragment fragment, Participant participant, int type) {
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
                // The event carries the participant id through ParticipantParams, so logs can be
                // tied to the participant whose result was shared.
                model.tracker.analytics.log(new androidx.navigation.AnalyticsEvent("participant_detail_click_share_result",
                        new AnalyticsParams.ParticipantParams(id), null, 4));
                // The delegate's value is returned untyped, hence the cast to NavController.
                NavController navController = (NavController) this.fragment.navControllerDelegate.getValue();
                NavigationUtils.safeNavigate(navController,
                        SelectedEvent.getShareProvider().getNavDirections(this.participant));
                return;
            }
            default: {
                long id = this.participant.id;
                this.fragment.getViewModel().logShowRankings(id);
                NavController navController = (NavController) this.fragment.navControllerDelegate.getValue();
                NavigationUtils.safeNavigate(navController,
                        new ActionOnlyNavDirections(R.id.action_participantDetailBottomSheetFragment_to_ranking_list));
                return;
            }
        }
    }
}
