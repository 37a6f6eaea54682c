/*
 * Gives typed access to a MaterialCardView holding an icon ImageView and title and subtitle
 * TextViews. inflate builds the card and hands it to bind, which finds the three children by id.
 * It returns an instance or throws a NullPointerException with the first missing id's resource
 * name.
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
 * View binding of R.layout.item_info, written as the view-binding generator would write it.
 */
public final class ShortcutItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ShortcutItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card takes no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. The addView below attaches,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, title, subtitle; since id is set before each, a break reports the first of
    // them not found.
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root.
      return new ShortcutItemBinding((MaterialCardView) rootView, icon, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
