/*
 * Handles three header actions of the event detail sheet, chosen by the action code: 0 shares a
 * link to the event, 1 toggles it as a favourite, and any other code navigates to the ZalleVik
 * destination. Unlike EventDetailActionListener it captures only the fragment, so the share and
 * favourite branches read the event from the view model at click time.
 */
package app.event.detail;

import android.view.View;

import androidx.navigation.NavController;

import app.feedback.dialogs.ShareUtils;
import app.filter.state.ShareTarget;

import navigation.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.main.MainViewModel;

public final class EventDetailClickListener implements View.OnClickListener {
    public final int action;
    public final EventDetailBottomSheetFragment fragment;

    public EventDetailClickListener(EventDetailBottomSheetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is the view model's current value; if it has not loaded yet the click
                // does nothing.
                Event event = fragment.getViewModel().getEvent().getValue();
                if (event != null) {
                    ShareUtils.INSTANCE.shareLink(fragment.requireActivity(), new ShareTarget.EventTarget(event.id));
                }
                break;
            }
            case 1: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Event event = fragment.getViewModel().getEvent().getValue();
                if (event != null) {
                    // Favourite state changes through the main view model rather than the sheet's
                    // own, given the fragment's context and the current event.
                    fragment.getMainViewModel().toggleFavourite(fragment.requireContext(), event);
                }
                break;
            }
            default: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = (NavController) fragment.getMainNavigator();
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                // This branch works even before the event loads, because the id comes from the
                // fragment's navigation arguments; the first argument is passed as null.
                NavigationUtils.navigate(navController, new ActionEventDetailBottomSheetFragmentToZalleVikFragment(null, fragment.getNavArgs().getId()));
                break;
            }
        }
    }
}
