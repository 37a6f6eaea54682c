package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a unit group row (item_settings_unit_container): a title and the container the
 * option rows are added to.
 */
public final class UnitContainerBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final TextView title;
    public final LinearLayout unitContainer;

    public UnitContainerBinding(LinearLayout root, LinearLayout container, TextView title, LinearLayout unitContainer) {
        this.root = root;
        this.container = container;
        this.title = title;
        this.unitContainer = unitContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
