package app.di2;

import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import nu.veldezo.eventapp.EventApplication;

/**
 * Base of the application component (AppComponent): the entry points through which Hilt's
 * component managers reach the retained-activity and service builders.
 */
public abstract class SingletonC implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {

  public abstract ServiceComponentBuilder a();

  /** Whether the fix for Fragment.getContext() returning null is disabled (empty: not disabled). */
  public abstract Set<Boolean> b();

  public abstract ActivityRetainedComponentBuilder c();

  public abstract void injectEventApplication(EventApplication application);

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return c();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return a();
  }
}
