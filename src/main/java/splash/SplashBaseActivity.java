/*
 * Injects the splash activity through a listener registered at construction, using the component
 * from a lazily created Hilt component manager. View models get a factory that wraps the default
 * one.
 */
package splash;

import androidx.lifecycle.ViewModelProvider;

import app.components.ComponentProvider;
import app.util2.ActivityHost;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import nu.veldezo.event_core.feature.splash.SplashActivity;

/** Base of SplashActivity, as app.main.HiltBaseActivity is MainActivity's: it injects the activity through its component. */
public abstract class SplashBaseActivity extends ActivityHost implements ComponentProvider {
  public boolean injected;
  public final Object componentLock = new Object();
  public volatile ActivityComponentManager componentManager = null;

  public SplashBaseActivity() {
    addListener(context -> {
      // The injected flag keeps a second listener call from injecting the activity twice.
      if (!injected) {
        injected = true;
        ((SplashActivityInjector) getComponent()).injectSplashActivity((SplashActivity) this);
      }
    });
  }

  @Override
  public final Object getComponent() {
    // Double-checked creation: the volatile field and componentLock make concurrent callers share
    // one component manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
