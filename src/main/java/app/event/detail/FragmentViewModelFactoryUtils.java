/*
 * Returns the default ViewModel factory of the fragment's host activity, so view models built with
 * it match activity-scoped ones; requireActivity throws if the fragment is detached, and message
 * labels the null check.
 */
package app.event.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelFactoryUtils {
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String message) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, message);
        return factory;
    }
}
