/*
 * Holds the views of a card item for callers. bind requires a content view and accepts a missing
 * button. The second constructor serves the featured-update layout by passing its card as content
 * and leaving button null. The featured fields are mutable and stay null unless that constructor
 * built the binding.
 */
package app.binding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of a card item: its content view (an image or a map) and an optional button.
 */
public final class ItemBinding2 implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View content;

  @Nullable
  public final View button;

  /** R.layout.item_update_featured (card, featuredTag, image, subtitle, time, title). */
  public TextView featuredTag;
  public ImageView image;
  public TextView subtitle;
  public TextView time;
  public TextView title;

  public ItemBinding2(@NonNull View rootView, @NonNull View content, @Nullable View button) {
    this.rootView = rootView;
    this.content = content;
    this.button = button;
  }

  /**
   * Delegates first so the final fields are set, then fills the featured text and image views.
   */
  public ItemBinding2(@NonNull View rootView, @NonNull View card, @NonNull TextView featuredTag, @NonNull ImageView image,
      @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView title) {
    this(rootView, card, null);
    this.featuredTag = featuredTag;
    this.image = image;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding2 bind(@NonNull View rootView) {
    // Only R.id.content is mandatory; if it is absent, bind throws NullPointerException with the
    // resource name.
    View content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content));
    }
    // A missing R.id.button is allowed and leaves button null.
    return new ItemBinding2(rootView, content, ViewBindings.findChildViewById(rootView, R.id.button));
  }
}
