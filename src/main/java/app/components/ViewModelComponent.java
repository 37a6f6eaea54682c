package app.components;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** The view model component's builder, as the view model factories hold it. */
public interface ViewModelComponent extends ViewModelComponentBuilder {
}
