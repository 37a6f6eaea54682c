/*
 * Binds an overlay item: a FrameLayout root with two image views, dynamicOverlayImage and
 * overlayImage, plus a ProgressBar loader and a loadingOverlay FrameLayout. inflate creates the
 * layout without attaching it, adds it when asked and passes it to bind. bind collects the four
 * descendants and throws NullPointerException for the first missing ID. After a successful bind
 * every field is non-null.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_overlay_dynamic, written as the view-binding generator would write it.
 */
public final class ItemOverlayDynamicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView dynamicOverlayImage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ImageView overlayImage;

  public ItemOverlayDynamicBinding(@NonNull FrameLayout rootView, @NonNull ImageView dynamicOverlayImage, @NonNull ProgressBar loader, @NonNull FrameLayout loadingOverlay, @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.dynamicOverlayImage = dynamicOverlayImage;
    this.loader = loader;
    this.loadingOverlay = loadingOverlay;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlayDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlayDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated FrameLayout as the returned view for bind.
    View root = inflater.inflate(R.layout.item_overlay_dynamic, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlayDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order (dynamicOverlayImage, loader, loadingOverlay, overlayImage) decides which
    // ID the error names when more than one is missing.
    missingId: {
      id = R.id.dynamicOverlayImage;
      ImageView dynamicOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOverlayImage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other type raises
      // ClassCastException.
      return new ItemOverlayDynamicBinding((FrameLayout) rootView, dynamicOverlayImage, loader, loadingOverlay, overlayImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
