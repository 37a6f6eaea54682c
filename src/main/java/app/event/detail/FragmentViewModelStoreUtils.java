/*
 * Returns the host activity's ViewModelStore, so view models kept in it are shared with the
 * activity and its other fragments; message labels the null check.
 */
package app.event.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelStoreUtils {
    public static ViewModelStore getViewModelStore(Fragment fragment, String message) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
        return viewModelStore;
    }
}
