/*
 * Gives typed access to a ConstraintLayout row with an icon, a name-and-distance text, an info
 * text, a check image and a divider. bind resolves the five children by id and returns an
 * instance, or throws a NullPointerException naming the first absent id. inflate only creates the
 * tree and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.list_item_race, written as the view-binding generator would write it.
 */
public final class ListItemRaceBinding implements ViewBinding {
  /**
   * Passed in through the constructor for callers to read; bind always sets it to 0.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameAndDistance;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View divider;

  /**
   * Parameter order is check, divider, icon, info, nameAndDistance, which is not the lookup order
   * in bind. icon and check are both ImageView, and info and nameAndDistance are both TextView, so
   * swapped arguments still compile; match them by name.
   */
  public ListItemRaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check, @NonNull View divider, @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView nameAndDistance, int variant) {
    this.rootView = rootView;
    this.check = check;
    this.divider = divider;
    this.icon = icon;
    this.info = info;
    this.nameAndDistance = nameAndDistance;
    this.variant = variant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so parent only provides layout params. The addView below
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_and_distance;
      TextView nameAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (nameAndDistance == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the final 0 fills variant, and the cast requires
      // a ConstraintLayout root.
      return new ListItemRaceBinding((ConstraintLayout) rootView, check, divider, icon, info, nameAndDistance, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
