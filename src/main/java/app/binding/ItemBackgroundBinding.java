/*
 * Binds a FrameLayout item that shows two images, a background and a foreground image. bind and
 * bindCompact both look the two children up by ID and fail with a NullPointerException naming the
 * first missing ID. They differ only in the variant they record: 0 for bind and 1 for bindCompact.
 * getRoot, getRootLayout and a all return the same root whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import events.tracx.mitjamaratosantapola.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBackgroundBinding implements ViewBinding {
  // Tells which of bind and bindCompact created this binding.
  public final int variant;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView image;

  /**
   * Both branches assign the same fields, so variant changes nothing about which views are stored;
   * it only tells callers which factory ran.
   */
  public ItemBackgroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull ImageView image, int variant) {
    this.variant = variant;
    this.image = image;
    if (variant != 1) {
      this.rootView = rootView;
      this.background = background;
      return;
    }
    this.rootView = rootView;
    this.background = background;
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first missing view while id still holds that view's resource
    // ID, and the code after the block turns that ID into a readable name for the error. For
    // example, if background is found but image is not, id is R.id.image when the break happens.
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout. Both children
      // have already been found at that point.
      return new ItemBackgroundBinding((FrameLayout) rootView, background, image, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBackgroundBinding bindCompact(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemBackgroundBinding((FrameLayout) rootView, background, image, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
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
  public FrameLayout getRootLayout() {
    return getRoot();
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers get frame
   * methods without a cast.
   */
  @NonNull
  public FrameLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
