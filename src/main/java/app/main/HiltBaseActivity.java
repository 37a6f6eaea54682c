/*
 * Base activity that supplies the component used for injection. The constructor registers a
 * MainActivityInjector, which injects through getComponent once a context is available. The
 * injected flag keeps that to a single run. The default view-model factory is wrapped by
 * ViewModelFactories around the one the superclass provides.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

import app.components.ComponentProvider;
import app.util2.ActivityHost;
import app.viewmodel.ViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity extends ActivityHost implements ComponentProvider {
  public boolean injected;
  public final Object componentLock = new Object();
  /**
   * volatile lets the double-checked lock in getComponent hand a fully built manager to other
   * threads; without it, a thread could see a partly constructed object.
   */
  public volatile ActivityComponentManager componentManager = null;

  public HiltBaseActivity() {
    this.injected = false;
    addListener(new MainActivityInjector(this));
  }

  @Override
  public final Object getComponent() {
    // Lazily creates the component manager with double-checked locking.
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
