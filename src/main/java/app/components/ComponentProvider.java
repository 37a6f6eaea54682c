package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

/** A class that holds a generated component, read by Hilt's EntryPoints through generatedComponent(). */
public interface ComponentProvider extends GeneratedComponentManager<Object> {

  Object getComponent();

  @Override
  default Object generatedComponent() {
    return getComponent();
  }
}
