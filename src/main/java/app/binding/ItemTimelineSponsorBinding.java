/*
 * Gives typed access to a LinearLayout holding a title TextView, a plain divider View and an
 * ImageView. inflate builds the tree and passes it to bind. bind resolves each child by id and
 * either constructs the instance or throws a NullPointerException carrying the missing id's
 * resource name.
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

/**
 * View binding of R.layout.item_timeline_sponsor, written as the view-binding generator would write it.
 */
public final class ItemTimelineSponsorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so a view of any class with the id title_divider satisfies bind.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final ImageView image;

  public ItemTimelineSponsorBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull View titleDivider, @NonNull ImageView image) {
    this.rootView = rootView;
    this.title = title;
    this.titleDivider = titleDivider;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineSponsorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timeline_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineSponsorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out reports the first missing view in the order
    // title, title_divider, image; the views after it are not checked.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemTimelineSponsorBinding((LinearLayout) rootView, title, titleDivider, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing image view is reported by a name ending in id/image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
