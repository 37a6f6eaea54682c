/*
 * Holds the views of one settings button row. It does no lookup, so whoever builds it must pass
 * views from the same row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a settings button row (item_settings_button): icon, title, arrow and divider; button
 * is the clickable row.
 */
public final class ButtonRowBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView arrow;
    /**
     * The clickable part, kept apart from root, which is what getRoot hands to the host.
     */
    public final RelativeLayout button;
    public final View divider;
    public final ImageView icon;
    public final TextView title;

    public ButtonRowBinding(RelativeLayout root, ImageView arrow, RelativeLayout button, View divider,
            ImageView icon, TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.button = button;
        this.divider = divider;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
