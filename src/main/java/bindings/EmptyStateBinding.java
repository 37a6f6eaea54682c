/*
 * Holds the views of the empty_state layout so a screen can fill them in: an indicator image, a
 * title, a subtitle and a button under a LinearLayout root. A caller either inflates the layout
 * through inflate, which passes the new view on to bind, or hands an already inflated view
 * straight to bind. bind looks up the four children by id in a fixed order and fails on the first
 * one it cannot find.
 */
package bindings;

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

import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.empty_state, written as the view-binding generator would write it.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialButton button;

  public EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator, @NonNull TextView title, @NonNull TextView subtitle, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.title = title;
    this.subtitle = subtitle;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false uses parent only for layout params and keeps the
    // returned view the layout's own root; the next lines attach it by hand. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all four lookups one shared failure path: break leaves id holding
    // the view that was not found. For example, if title is absent, id is R.id.title and the
    // message names that resource.
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EmptyStateBinding((LinearLayout) rootView, indicator, title, subtitle, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
