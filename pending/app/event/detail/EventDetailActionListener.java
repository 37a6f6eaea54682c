package app.event.detail;

import android.view.View;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Application;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;

import app.extensions.ExtensionsKt;
import navigation.NavigationUtils;

/**
 * action 0 opens primaryUrl and 1 opens secondaryUrl. 2 goes to the timeline, and any other value
 * opens the application URL.
 */
public final class EventDetailActionListener implements View.OnClickListener {
    public final int action;
    public final EventDetailBottomSheetFragment fragment;
    /**
     * Captured at construction, so clicks use this event even if the view model later holds a
     * newer one.
     */
    public final Event event;

    public EventDetailActionListener(EventDetailBottomSheetFragment fragment, Event event, int action) {
        this.action = action;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                oa.f_2[] properties = EventDetailBottomSheetFragment.bindingProperties;
                v.d_2.i(fragment, "this$0");
                v.d_2.i(event, "$event");
                ExtensionsKt.openUrl(fragment, event.primaryUrl);
                break;
            }
            case 1: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                oa.f_2[] properties = EventDetailBottomSheetFragment.bindingProperties;
                v.d_2.i(fragment, "this$0");
                v.d_2.i(event, "$event");
                ExtensionsKt.openUrl(fragment, event.secondaryUrl);
                break;
            }
            case 2: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                oa.f_2[] properties = EventDetailBottomSheetFragment.bindingProperties;
                v.d_2.i(fragment, "this$0");
                v.d_2.i(event, "$event");
                NavController navController = (NavController) fragment.mainNavigator.getValue();
                v.d_2.h(navController, "navController");
                // Navigates with the captured event's id.
                NavigationUtils.navigate(navController, new ActionToTimelineArgs(event.id));
                break;
            }
            default: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                oa.f_2[] properties = EventDetailBottomSheetFragment.bindingProperties;
                v.d_2.i(fragment, "this$0");
                v.d_2.i(event, "$event");
                Application application = event.application;
                // An event without an application passes null to openUrl.
                ExtensionsKt.openUrl(fragment, application == null ? null : application.url);
                break;
            }
        }
    }
}
