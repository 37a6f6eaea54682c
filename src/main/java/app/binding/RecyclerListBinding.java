/*
 * Keeps a LinearLayout root and its RecyclerView for a list screen, with getRoot returning the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView list;

    /**
     * navItems is accepted but not stored.
     */
    public RecyclerListBinding(LinearLayout rootView, LinearLayout navItems, RecyclerView list) {
        this.root = rootView;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
