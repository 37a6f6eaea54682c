/*
 * Handles clicks on the event detail sheet's action buttons, one listener per button, chosen by
 * the action code given at construction. Codes 0 and 1 open the event's primary and secondary URLs
 * through ExtensionsKt.openUrl, code 2 navigates to the event's timeline, and every other code
 * opens the URL of the event's application. The fragment and event are captured when the listener
 * is built, not re-read at click time.
 */
package app.event.detail;

import android.view.View;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Application;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;

import app.extensions.ExtensionsKt;
import navigation.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EventDetailActionListener implements View.OnClickListener {
    public final int action;
    public final EventDetailBottomSheetFragment fragment;
    public final Event event;

    public EventDetailActionListener(EventDetailBottomSheetFragment fragment, Event event, int action) {
        this.action = action;
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0, 1 or 2 falls into the default branch, so 3 and -1 both open the
        // application URL.
        switch (action) {
            case 0: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                // These Kotlin null checks fail fast with an exception if the captured fragment or
                // event is null; each branch repeats them.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                ExtensionsKt.openUrl(fragment, event.primaryUrl);
                break;
            }
            case 1: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                ExtensionsKt.openUrl(fragment, event.secondaryUrl);
                break;
            }
            case 2: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // The result of getMainNavigator is cast to NavController and must be non-null, or
                // the following check throws before any navigation happens.
                NavController navController = (NavController) fragment.getMainNavigator();
                Intrinsics.checkNotNullExpressionValue(navController, "navController");
                NavigationUtils.navigate(navController, new ActionEventDetailBottomSheetFragmentToTimeline(event.id));
                break;
            }
            default: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                Event event = this.event;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // An event without an application still reaches openUrl, with null as the URL.
                Application application = event.application;
                ExtensionsKt.openUrl(fragment, application == null ? null : application.url);
                break;
            }
        }
    }
}
