/*
 * Binds the sport list card layout: inflate creates the view and bind collects its image, title
 * and event-count views into one object. The root CardView fills both rootView and card, so card
 * is not a separate child. bind throws NullPointerException naming the first of the three IDs,
 * searched as image, title, eventCount, that has no matching descendant.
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
 * View binding of R.layout.horizontal_list_item_sport, written as the view-binding generator would write it.
 */
public final class ItemBinding implements ViewBinding {
  /**
   * Supplied by callers of the constructor; bind always gives 0.
   */
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView eventCount;

  /**
   * Parameter order (eventCount, image, card, title) differs from field order, so positional calls
   * must follow this signature.
   */
  public ItemBinding(@NonNull CardView rootView, @NonNull TextView eventCount, @NonNull ImageView image, @NonNull CardView card, @NonNull TextView title, int variant) {
    this.rootView = rootView;
    this.eventCount = eventCount;
    this.image = image;
    this.card = card;
    this.title = title;
    this.variant = variant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card, not the parent.
    View root = inflater.inflate(R.layout.horizontal_list_item_sport, parent, false);
    // Attaching is done here by addView, which needs a non-null parent when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.eventCount;
      TextView eventCount = ViewBindings.findChildViewById(rootView, id);
      if (eventCount == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as card.
      return new ItemBinding((CardView) rootView, eventCount, image, (CardView) rootView, title, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
