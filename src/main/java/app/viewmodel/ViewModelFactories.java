/*
 * Builds view model factories for activities and fragments. Each entry method gets a
 * FactoryComponent from its host through a Hilt entry point and passes it the host as the
 * saved-state owner, together with default arguments. The component wraps these in a
 * DelegatingViewModelFactory. That factory sends classes named in defaultKeys to the injected
 * providers and every other class to the delegate.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;

import java.util.Objects;
import java.util.Set;

import app.components.ViewModelComponent;

/**
 * Builds the view model factories for activities and fragments.
 */

public final class ViewModelFactories {

    /** Creates the factory for an activity. */
    public static ViewModelProvider.Factory createActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        FactoryComponent factoryComponent = EntryPoints.get(activity, ActivityFactoryEntryPoint.class).factoryComponent();
        Objects.requireNonNull(factoryComponent);
        // An activity's default arguments are the extras of its launching intent, or null when
        // there is no intent.
        return factoryComponent.create(activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null, delegateFactory);
    }

    /** Creates the factory for a fragment. */
    public static ViewModelProvider.Factory createFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        FactoryComponent factoryComponent = EntryPoints.get(fragment, FragmentFactoryEntryPoint.class).factoryComponent();
        Objects.requireNonNull(factoryComponent);
        // A fragment's default arguments are its arguments bundle, which is null when none were
        // set.
        return factoryComponent.create(fragment, fragment.getArguments(), delegateFactory);
    }

    /** Holds the application, the view model keys and the view model component used to build factories. */
    public static final class FactoryComponent {
        public final Application application;
        /**
         * Class names of the view models served by injection; they are compared against
         * modelClass.getName().
         */
        public final Set<String> defaultKeys;

        /**
         * Passed on to each delegating factory, which gives it the SavedStateHandle before looking
         * up a provider.
         */
        public final ViewModelComponent entryPoint;

        public FactoryComponent(
                Application application,
                Set<String> defaultKeys,
                ViewModelComponent entryPoint) {
            this.defaultKeys = defaultKeys;
            this.application = application;
            this.entryPoint = entryPoint;
        }

        public final ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate) {
            // A null delegate is replaced by a SavedStateViewModelFactory built from the
            // application, owner and default arguments, so classes without injection still get a
            // saved-state-aware factory.
            ViewModelProvider.Factory actualDelegate =
                    delegate == null
                            ? new SavedStateViewModelFactory(application, owner, defaultArgs)
                            : delegate;
            return new DelegatingViewModelFactory(
                    owner, defaultArgs, defaultKeys, actualDelegate, entryPoint);
        }
    }

    /** An entry point for creating the factory. */
    public interface FragmentFactoryEntryPoint {
        ViewModelFactories.FactoryComponent factoryComponent();
    }

    /** An entry point for creating the factory. */
    public interface ActivityFactoryEntryPoint {
        ViewModelFactories.FactoryComponent factoryComponent();
    }
}
