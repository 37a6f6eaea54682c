/*
 * Binds a header item made of a MaterialButton followed by a bottom spacer. inflate loads the
 * layout without attaching it, adds it to the parent if asked and hands it to bind. bind finds
 * R.id.button and then R.id.space_bottom, and builds the binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_header_button, written as the view-binding generator would write it.
 */
public final class ItemHeaderButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Space spaceBottom;

  public ItemHeaderButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull Space spaceBottom) {
    this.rootView = rootView;
    this.button = button;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated item as the return value, while passing parent still lets its
    // layout params apply.
    View root = inflater.inflate(R.layout.item_header_button, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id still set to the failed lookup lets the lines after the block report
    // which view is missing; for a layout lacking space_bottom, the message ends with that entry
    // name.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      return new ItemHeaderButtonBinding((LinearLayout) rootView, button, spaceBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
