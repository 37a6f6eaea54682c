/*
 * Binds the counter header: a title, an event date and a counter text. The constructor is private,
 * so objects come only from bind, called directly or through inflate. This means every instance
 * has all three views found and a LinearLayout root. bind searches title, event_date and counter
 * in that order and throws NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_header_counter, written as the view-binding generator would write it.
 */
public final class ItemHeaderCounterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView counter;

  /**
   * Private, so outside code cannot build a binding that skipped the lookups in bind.
   */
  private ItemHeaderCounterBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView eventDate, @NonNull TextView counter) {
    this.rootView = rootView;
    this.title = title;
    this.eventDate = eventDate;
    this.counter = counter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_header_counter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The resource ID is event_date while the field is eventDate; lookups must use the layout's
      // ID.
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a LinearLayout.
      return new ItemHeaderCounterBinding((LinearLayout) rootView, title, eventDate, counter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
