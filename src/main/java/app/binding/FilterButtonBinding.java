/*
 * Binds item_filter_button: a LinearLayout root holding a title row with text and an info icon,
 * plus a FilterButton. bind finds the title container, title text, info button and button by id in
 * that order. It builds the binding only when all four are found, and otherwise throws with the
 * resource name of the first missing id. The constructor takes these views in a different order
 * from the lookups, so direct callers must follow its parameter list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.FilterButton;

/**
 * View binding of R.layout.item_filter_button, written as the view-binding generator would write it.
 */
public final class FilterButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final FilterButton button;

  /**
   * Parameters come as button, infoButton, titleContainer, titleTextView, which is neither field
   * order nor lookup order. bind passes its arguments in this order.
   */
  public FilterButtonBinding(@NonNull LinearLayout rootView, @NonNull FilterButton button, @NonNull ImageView infoButton, @NonNull LinearLayout titleContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.infoButton = infoButton;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with the parent but not attached to it. It is added afterwards only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup, so the exception below reports exactly that view.
    // For example, a missing info_button stops the search before button is tried.
    missingId: {
      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.button;
      // The lookup result is assigned to FilterButton, so a view of another type under this id
      // throws ClassCastException instead of returning null.
      FilterButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FilterButtonBinding((LinearLayout) rootView, button, infoButton, titleContainer, titleTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
