/*
 * Context-available listener that performs MainActivity's field injection the first time it is
 * called. It sets the activity's injected flag before injecting, so any later call does nothing.
 */
package app.main;

import android.content.Context;

import app.contextaware.ContextAvailableListener;

import nu.veldezo.event_core.feature.main.MainActivity;

public class MainActivityInjector implements ContextAvailableListener {
  public final HiltBaseActivity activity;

  public MainActivityInjector(HiltBaseActivity hiltBaseActivity) {
    this.activity = hiltBaseActivity;
  }

  @Override
  public void inject(Context context) {
    HiltBaseActivity hiltBaseActivity = this.activity;
    // The cast to MainActivity requires the activity to be a MainActivity.
    if (!hiltBaseActivity.injected) {
      hiltBaseActivity.injected = true;
      ((ActivityInjector)hiltBaseActivity.getComponent()).injectMainActivity((MainActivity)hiltBaseActivity);
    }
  }
}
