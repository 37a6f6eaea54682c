package app.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.components.ViewModelComponent;
import javax.inject.Provider;

/**
 * A view model factory that delegates to another factory unless the requested class is one of
 * the injected view model keys.
 */

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {

    /** Provides the view model providers keyed by class name. */
    public interface ViewModelMapEntryPoint {
        Map<String, Provider<ViewModel>> viewModelProviders();
    }

    /** Entry point for getting the default ViewModel keys set used in our factory. */
    public interface ViewModelEntryPoint {
        /** The ViewModel keys available in this component. */
        Set<String> defaultKeys();

        ViewModelComponent viewModelComponent();
    }

    /**
     * Class names as returned by Class.getName(). A requested class takes the injected path only
     * on an exact string match.
     */
    public final Set<String> keys;

    public final ViewModelProvider.Factory delegate;
    /**
     * Builds injected view models through the saved state machinery, so each one gets a
     * SavedStateHandle tied to the owner and default arguments passed here.
     */
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public DelegatingViewModelFactory(
            SavedStateRegistryOwner owner,
            Bundle defaultArgs,
            Set<String> keys,
            ViewModelProvider.Factory delegate,
            ViewModelComponent viewModelComponent) {
        this.keys = keys;
        this.delegate = delegate;
        this.savedStateFactory =
                new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                    @SuppressWarnings({"unchecked"})
                    @Override
                    public <T extends ViewModel> T create(
                            String key, Class<T> modelClass,
                            SavedStateHandle handle) {

                        // Hand the saved state handle to the view model component, then look up
                        // the provider registered for the requested class.
                        Objects.requireNonNull(viewModelComponent);
                        Objects.requireNonNull(handle);
                        Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
                        // Create the ViewModel with its dependencies.
                        Provider<ViewModel> provider =
                                EntryPoints.get(viewModelComponent.savedStateHandle(handle).build(),
                                        ViewModelMapEntryPoint.class).viewModelProviders().get(modelClass.getName());

                        // Reached when a class is listed in keys but has no provider in the map.
                        // The lookup uses getName(), so map keys must use the same form, for
                        // example '$' for nested classes.
                        if (provider == null) {
                            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
                                    + modelClass.getName()
                                    + "' to be available in the multi-binding of "
                                    + "@HiltViewModelMap but none was found.");
                        }

                        // The unchecked cast holds only if the map binds each class name to a
                        // provider of that same class.
                        return (T) provider.get();
                    }
                };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // savedStateFactory.create(Class) keys the instance by the class's canonical name, so the
        // library rejects local or anonymous classes there.
        if (keys.contains(modelClass.getName())) {
            return savedStateFactory.create(modelClass);
        } else {
            // Classes not in keys never reach the injected providers.
            return delegate.create(modelClass);
        }
    }
}
