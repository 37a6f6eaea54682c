/*
 * Gives typed access to a LinearLayout row holding one name TextView and three Space views. Both
 * inflate overloads lead to bind, which looks up each child by id. It either returns a filled
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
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
 * View binding of R.layout.item_overlay_name, written as the view-binding generator would write it.
 */
public final class ItemOverlayNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceFirst;

  @NonNull
  public final Space spaceLast;

  public ItemOverlayNameBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull Space spaceEnd, @NonNull Space spaceFirst, @NonNull Space spaceLast) {
    this.rootView = rootView;
    this.name = name;
    this.spaceEnd = spaceEnd;
    this.spaceFirst = spaceFirst;
    this.spaceLast = spaceLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false in every case, so parent only lends layout params. Attaching is
    // done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_overlay_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayNameBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id holding the id that was just looked up and found
    // missing. Because lookups run name, spaceEnd, spaceFirst, spaceLast, only the first absent
    // view is reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.spaceFirst;
      Space spaceFirst = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirst == null) {
        break missingId;
      }

      id = R.id.spaceLast;
      Space spaceLast = ViewBindings.findChildViewById(rootView, id);
      if (spaceLast == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException.
      return new ItemOverlayNameBinding((LinearLayout) rootView, name, spaceEnd, spaceFirst, spaceLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
