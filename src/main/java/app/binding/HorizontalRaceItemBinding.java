/*
 * Wraps the inflated horizontal race item so callers reach its name label and spacer through typed
 * fields. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * two children, casts the root to LinearLayout and builds the binding. bind can also be called
 * directly on a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.horizontal_race_item, written as the view-binding generator would write it.
 */
public final class HorizontalRaceItemBinding implements ViewBinding {
  /**
   * Integer supplied through the constructor; bind always passes 0.
   */
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space space;

  public HorizontalRaceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull Space space, int variant) {
    this.rootView = rootView;
    this.name = name;
    this.space = space;
    this.variant = variant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalRaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalRaceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root rather than the
    // parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.horizontal_race_item, parent, false);
    // Attaching here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalRaceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view, e.g. R.id.space when the name was found but the spacer was not.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new HorizontalRaceItemBinding((LinearLayout) rootView, name, space, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
