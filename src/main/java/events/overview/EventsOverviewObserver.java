/*
 * Observes LiveData for the events overview fragment, with the behaviour chosen by a type code.
 * Code 0 treats any emission as a cue to reload the overview, and any other code drives the
 * swipe-refresh indicator.
 */
package events.overview;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;

public final class EventsOverviewObserver<T> implements Observer<T> {
   public final int type;
   public final EventsOverviewFragment fragment;

   public EventsOverviewObserver(EventsOverviewFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(T t) {
      switch(type) {
      case 0: {
         EventsOverviewFragment fragment = this.fragment;
         // The emitted value is ignored; only the fact that something changed triggers the reload.
         fragment.getViewModel().retrieveOverview();
         return;
      }
      default: {
         EventsOverviewFragment fragment = this.fragment;
         // Non-zero types assume a Boolean stream; any other value type throws ClassCastException
         // here.
         Boolean refreshing = (Boolean)t;
         fragment.getBinding().swipeRefresh.setRefreshing(refreshing);
         return;
      }
      }
   }
}
