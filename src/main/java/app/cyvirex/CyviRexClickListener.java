/*
 * Handles clicks on a CyviRexBottomSheetFragment, with an action code fixed at construction
 * picking the behaviour. Code 0 refreshes the QR repository and then navigates to the QR scan
 * screen. Any other code generates a QR for the current participant and shares a link to that
 * participant.
 */
package app.cyvirex;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import events.tracx.mitjamaratosantapola.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navigation.NavigationUtils;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel;

import app.filter.state.ParticipantTarget;

import app.feedback.dialogs.ShareUtils;

public final class CyviRexClickListener implements View.OnClickListener {
    public final int action;
    public final CyviRexBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CyviRexBottomSheetFragment scanFragment = this.fragment;
                // Throws if the fragment is null; the same check opens the other branch.
                Intrinsics.checkNotNullParameter(scanFragment, "this$0");
                scanFragment.getViewModel().getQrRepository().refresh();
                NavController navController = (NavController) scanFragment.getNavigation();
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                // The directions carry only the action id, so the scan screen receives no
                // arguments.
                NavigationUtils.navigate(navController, new ActionOnlyNavDirections(R.id.action_cyviRexBottomSheetFragment_to_scanQrFragment));
                return;
            default:
                CyviRexBottomSheetFragment shareFragment = this.fragment;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                // If the profile has no value yet, or it has no participant, the click does
                // nothing at all.
                Profile value = ((MainViewModel) shareFragment.getMainViewModel()).getProfile().getValue();
                if (value != null) {
                    Participant participant = value.participant;
                    if (participant != null) {
                        CyviRexViewModel viewModel = shareFragment.getViewModel();
                        long j = participant.id;
                        // The QR is generated for the participant id before the link for that same
                        // id is shared from the hosting activity.
                        viewModel.getQrRepository().generate(j);
                        ShareUtils.INSTANCE.shareLink(shareFragment.requireActivity(), new ParticipantTarget(participant.id));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public CyviRexClickListener(CyviRexBottomSheetFragment cyviRexBottomSheetFragment, int i) {
        this.action = i;
        this.fragment = cyviRexBottomSheetFragment;
    }
}
