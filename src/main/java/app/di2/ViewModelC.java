package app.di2;

import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import app.viewmodel.DelegatingViewModelFactory;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/** Base of the per-view-model component (AppComponent.ViewModelCImpl). */
public abstract class ViewModelC implements ViewModelComponent, GeneratedComponent,
    DelegatingViewModelFactory.ViewModelMapEntryPoint {

  /** The view model providers keyed by class name. */
  public abstract Map<String, Provider<ViewModel>> a();

  @Override
  public Map<String, Provider<ViewModel>> viewModelProviders() {
    return a();
  }
}
