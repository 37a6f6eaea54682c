/*
 * Contract the activity's component is cast to in order to inject MainActivity's fields.
 */
package app.main;

import nu.veldezo.event_core.feature.main.MainActivity;

public interface ActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
