/*
 * Turns the two entry point methods that Hilt's managers call into the abstract a() and b(), which
 * the concrete component supplies. No state is kept, so every call reaches the subclass anew.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** Base of the retained-activity component (AppComponent.ActivityRetainedCImpl). */
public abstract class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  /**
   * The activity component builder, handed back unchanged by activityComponentBuilder.
   */
  public abstract ActivityComponentBuilder a();

  /**
   * The retained lifecycle, handed back unchanged by getActivityRetainedLifecycle.
   */
  public abstract ActivityRetainedLifecycle b();

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Asks a() again on each call; nothing is cached here.
    return a();
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return b();
  }
}
