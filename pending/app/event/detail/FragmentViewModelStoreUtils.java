package app.event.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.r0_2;

public final class FragmentViewModelStoreUtils {
    public static r0_2 getViewModelStore(Fragment fragment, String message) {
        // The store comes from g0(), not this fragment. message only labels the check.
        r0_2 viewModelStore = fragment.g0().n();
        v.d_2.h(viewModelStore, message);
        return viewModelStore;
    }
}
