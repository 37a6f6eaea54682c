/*
 * Holds the views of one of three settings row shapes in a shared set of fields, and variant tells
 * which fields are filled. The two public constructors fill the avatar and value-button shapes
 * from views a caller has already found. inflate and bind produce only the switch shape. All paths
 * end in the private constructor, which takes every field in one fixed order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import events.tracx.mitjamaratosantapola.R;

/**
 * Binding of three settings rows; variant records which constructor built it. 0: the avatar row
 * (item_settings_image), 1: the value button row (item_settings_value_button), 2: the switch row
 * (item_settings_switch, from inflate). Fields of the other variants are null.
 */
public final class SettingsRowBinding implements ViewBinding {
    public final int variant;
    /**
     * Typed as View because the three shapes use different roots: a ConstraintLayout, a
     * RelativeLayout, or whatever view bind receives.
     */
    public final View root;

    public final ImageView background;
    public final ImageView image;
    public final CardView imageContainer;
    public final TextView initials;
    public final DonutProgress progress;

    public final ImageView arrow;
    public final RelativeLayout button;
    public final View divider;
    public final TextView title;
    public final TextView value;

    public final ImageView icon;
    public final CompoundButton toggle;

    public SettingsRowBinding(ConstraintLayout root, ImageView background, ImageView image,
            CardView imageContainer, TextView initials, DonutProgress progress) {
        // Passes 0 and nulls for the value-button and switch fields; none of the six arguments is
        // checked for null.
        this(0, root, background, image, imageContainer, initials, progress, null, null, null, null, null, null, null);
    }

    public SettingsRowBinding(RelativeLayout root, ImageView arrow, RelativeLayout button, View divider,
            TextView title, TextView value) {
        // Passes 1. divider and title go in the same positions the switch shape uses, so those two
        // fields are filled in both shapes.
        this(1, root, null, null, null, null, null, arrow, button, divider, title, value, null, null);
    }

    private SettingsRowBinding(int variant, View root, ImageView background, ImageView image,
            CardView imageContainer, TextView initials, DonutProgress progress, ImageView arrow,
            RelativeLayout button, View divider, TextView title, TextView value, ImageView icon,
            CompoundButton toggle) {
        this.variant = variant;
        this.root = root;
        this.background = background;
        this.image = image;
        this.imageContainer = imageContainer;
        this.initials = initials;
        this.progress = progress;
        this.arrow = arrow;
        this.button = button;
        this.divider = divider;
        this.title = title;
        this.value = value;
        this.icon = icon;
        this.toggle = toggle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SettingsRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_settings_switch, parent, attachToParent);
        return bind(view);
    }

    /**
     * The view is not cast, so a root of any type is accepted.
     */
    public static SettingsRowBinding bind(View view) {
        ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        CompoundButton toggle = ViewBindings.findChildViewById(view, R.id.toggle);
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        // All four lookups run before this check, so the message names only the layout, not which
        // view was missing.
        if (icon == null || title == null || toggle == null || divider == null) {
            throw new NullPointerException("Missing required view in item_settings_switch");
        }
        // Variant 2: divider, title, icon and toggle are set, and every avatar and value-button
        // field is null.
        return new SettingsRowBinding(2, view, null, null, null, null, null, null, null, divider, title, null,
                icon, toggle);
    }
}
