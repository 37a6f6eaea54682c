/*
 * Exposes the views of one row over a shared root View. bind only ever produces the toggle-row
 * form, finding icon, title, toggle and divider by id and throwing a NullPointerException naming
 * the first one missing. The empty-state form can be built only by calling its constructor
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.load_next_item, written as the view-binding generator would write it.
 * Its callers read it in two forms: a toggle row (icon, title, toggle, divider) and an empty state
 * (indicator, title, subtitle, button); each form has its constructor, the other form's fields stay null.
 */
public final class LoadNextItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  public final ImageView icon;

  public final TextView title;

  public final SwitchMaterial toggle;

  public final View divider;

  public final ImageView indicator;

  public final TextView subtitle;

  public final Button button;

  /**
   * Toggle-row constructor. The two five-argument constructors are told apart by the fourth
   * argument: a SwitchMaterial here, a TextView in the other.
   */
  public LoadNextItemBinding(@NonNull View root, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull SwitchMaterial toggle, @NonNull View divider) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.toggle = toggle;
    this.divider = divider;
    this.indicator = null;
    this.subtitle = null;
    this.button = null;
  }

  /**
   * Empty-state constructor. title is the only view shared with the toggle form, and indicator is
   * passed in the position where the other form takes icon.
   */
  public LoadNextItemBinding(@NonNull View root, @NonNull ImageView indicator, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull Button button) {
    this.root = root;
    this.icon = null;
    this.title = title;
    this.toggle = null;
    this.divider = null;
    this.indicator = indicator;
    this.subtitle = subtitle;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoadNextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so parent just supplies layout params. The addView below
    // attaches, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.load_next_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNextItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order icon, title, toggle, divider decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so unlike the sibling bindings any root type is
      // accepted.
      return new LoadNextItemBinding(rootView, icon, title, toggle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
