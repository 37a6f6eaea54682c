/*
 * Holds typed references to the circle background image and the show-all text inside an inflated
 * events_empty card. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves both children by id and throws with the name of the first one missing.
 * FragmentProfileGlobalBinding keeps an instance of this binding as its eventsEmpty field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.events_empty, written as the view-binding generator would write it.
 */
public final class EventsEmptyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final TextView showAll;

  public EventsEmptyBinding(@NonNull CardView rootView, @NonNull ImageView circleBackground, @NonNull TextView showAll) {
    this.rootView = rootView;
    this.circleBackground = circleBackground;
    this.showAll = showAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added only when asked, so a null parent is valid only
    // together with attachToParent false.
    View root = inflater.inflate(R.layout.events_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run circle_background, then show_all. A break leaves id on the failing lookup, so if
    // both views are absent the message names circle_background.
    missingId: {
      id = R.id.circle_background;
      ImageView circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new EventsEmptyBinding((CardView) rootView, circleBackground, showAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
