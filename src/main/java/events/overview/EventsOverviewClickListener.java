/*
 * Routes clicks on the events overview screen to one of three actions, chosen by the type code
 * given at construction. Codes 0 and 1 navigate through the fragment's NavController, and any
 * other code opens an external page whose address comes from a string resource.
 */
package events.overview;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.navigation.actions.OpenEventFilterPresetAction;

import events.tracx.mitjamaratosantapola.R;

import app.extensions.ExtensionsKt;

import navigation.NavigationUtils;

import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;

public final class EventsOverviewClickListener implements View.OnClickListener {
   public final int type;
   public final EventsOverviewFragment fragment;

   public EventsOverviewClickListener(EventsOverviewFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      // The type is fixed per listener instance, so one class serves several buttons without
      // subclassing.
      switch(type) {
      case 0: {
         EventsOverviewFragment fragment = this.fragment;
         NavController controller = fragment.getNavController();
         NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_events_overview_to_searchEventsFragment));
         return;
      }
      case 1: {
         EventsOverviewFragment fragment = this.fragment;
         NavController controller = fragment.getNavController();
         // Opens the filter preset screen with null and -1L as its arguments.
         NavigationUtils.navigate(controller, new OpenEventFilterPresetAction(null, -1L));
         return;
      }
      // Any type other than 0 or 1 lands here, e.g. type 2 opens the overview's more URL.
      default: {
         Fragment fragment = this.fragment;
         ExtensionsKt.openUrl(fragment, fragment.getString(R.string.events_overview_more_url));
         return;
      }
      }
   }
}
