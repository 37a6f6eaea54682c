/*
 * Wraps an inflated event_item card and holds typed references to its image, title, logo and
 * favorite views. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or hand an already inflated root to bind directly. bind looks the children up
 * by id in a fixed order and throws an exception naming the first id it cannot find, so a binding
 * only exists once all four views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.event_item, written as the view-binding generator would write it.
 */
public final class EventItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView favorite;

  public EventItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull ImageView logo, @NonNull ImageView favorite) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.logo = logo;
    this.favorite = favorite;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching is left to the next
    // step. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so after a break the message names the view that was
    // missing. For example, if title is absent, id is R.id.title and image was the only lookup
    // that succeeded.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new EventItemBinding((MaterialCardView) rootView, image, title, logo, favorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
