/*
 * Binds one row of a social link list whose root RelativeLayout also serves as the item layout,
 * with a divider, an image, a link image and a name text. inflate builds the row from its layout
 * resource, resolves each child by ID in order and fails with a NullPointerException naming the
 * first ID it cannot find. The two constructors take the same views in different orders and record
 * which one ran in variant. inflate always goes through the second constructor, so every row it
 * creates has variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import events.tracx.mitjamaratosantapola.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSocialLinkBinding implements ViewBinding {
  // Tells which of the two constructors created this binding.
  public final int variant;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final TextView name;

  public ItemSocialLinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout itemLayout, @NonNull View divider, @NonNull ImageView linkImage,
      @NonNull TextView name) {
    variant = 0;
    this.rootView = rootView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.divider = divider;
    this.linkImage = linkImage;
    this.name = name;
  }

  @NonNull
  public static ItemSocialLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent applies the parent's layout
    // parameters to root. Attaching is then done by hand, and only when the caller asks.
    View root = inflater.inflate(R.layout.item_social_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The root itself is the item layout, so it needs no lookup and cannot be missing; the cast
      // fails if the resource's root is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) root;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linkImage;
      ImageView linkImage = (ImageView) ViewBindings.findChildViewById(root, id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // The argument types (RelativeLayout, RelativeLayout, View, ImageView, ImageView, TextView)
      // match only the second constructor. That constructor sets variant to 1 and stores the root
      // in both rootView and itemLayout.
      return new ItemSocialLinkBinding(itemLayout, itemLayout, divider, image, linkImage, name);
    }
    // id still holds the ID whose lookup failed, because each step sets it before searching. If
    // name is the only missing child, the message names the resource of R.id.name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View a() {
    switch (variant) {
      case 0:
        return getRoot();
      default:
        return getRoot();
    }
  }

  @NonNull
  public RelativeLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Differs from the first constructor only in parameter order and in setting variant to 1.
   */
  public ItemSocialLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull View divider, @NonNull ImageView image,
      @NonNull ImageView linkImage, @NonNull TextView name) {
    variant = 1;
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.divider = divider;
    this.image = image;
    this.linkImage = linkImage;
    this.name = name;
  }
}
