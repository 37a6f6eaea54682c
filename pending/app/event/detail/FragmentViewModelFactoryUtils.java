package app.event.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

public final class FragmentViewModelFactoryUtils {
    public static q0_2.b_2 getViewModelFactory(Fragment fragment, String message) {
        // The factory comes from g0(), not this fragment. message only labels the check.
        q0_2.b_2 factory = fragment.g0().u();
        v.d_2.h(factory, message);
        return factory;
    }
}
