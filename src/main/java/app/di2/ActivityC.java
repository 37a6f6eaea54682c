package app.di2;

import java.util.Set;

import app.main.ActivityInjector;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import nu.veldezo.event_core.feature.splash.SplashActivity;

/**
 * Base of the per-activity component (AppComponent.ActivityCImpl): activity injection, the
 * fragment builder Hilt's FragmentComponentManager asks for, and the view model factory.
 */
public abstract class ActivityC implements ActivityComponent, GeneratedComponent, ActivityInjector, splash.SplashActivityInjector,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewModelFactories.ActivityFactoryEntryPoint {

  public abstract ViewModelFactories.FactoryComponent a();

  /** The class names of the view models the component builds. */
  public abstract Set<String> c();

  public abstract ViewModelComponentBuilder d();

  public abstract FragmentComponentBuilder e();

  public abstract void injectSplashActivity(SplashActivity splashActivity);

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return e();
  }

  @Override
  public ViewModelFactories.FactoryComponent factoryComponent() {
    return a();
  }
}
