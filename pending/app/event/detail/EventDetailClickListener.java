package app.event.detail;

import android.view.View;

import androidx.navigation.NavController;

import app.feedback.dialogs.ShareUtils;
import app.filter.state.ShareTarget;

import navigation.NavigationUtils;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.main.MainViewModel;

/**
 * action selects the behaviour. 0 shares the event link and 1 toggles the favourite. Any other
 * value opens the events filter map.
 */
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
                oa.f_2[] properties = EventDetailBottomSheetFragment.bindingProperties;
                v.d_2.i(fragment, "this$0");
                Event event = fragment.getViewModel().event.d();
                // Does nothing until the view model holds an event.
                if (event != null) {
                    ShareUtils.shareLink(fragment.g0(), new ShareTarget.EventTarget(event.id));
                }
                break;
            }
            case 1: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                oa.f_2[] properties = EventDetailBottomSheetFragment.bindingProperties;
                v.d_2.i(fragment, "this$0");
                Event event = fragment.getViewModel().event.d();
                if (event != null) {
                    ((MainViewModel) fragment.mainViewModel.getValue()).toggleFavourite(fragment.i0(), event);
                }
                break;
            }
            default: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                oa.f_2[] properties = EventDetailBottomSheetFragment.bindingProperties;
                v.d_2.i(fragment, "this$0");
                NavController navController = (NavController) fragment.mainNavigator.getValue();
                v.d_2.h(navController, "navController");
                // Takes the id from the navigation arguments, so this works even before the event
                // has loaded.
                NavigationUtils.navigate(navController, new ActionToZalleVikArgs(null, ((EventDetailArgs) fragment.navArgs.getValue()).eventId));
                break;
            }
        }
    }
}
