/*
 * Binds item_filter_toggle, whose root view is itself the SwitchItem, so no child lookup takes
 * place. bind only rejects a null root, then casts it and stores the same object as both rootView
 * and switchItem with variant set to 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.SwitchItem;

/**
 * View binding of R.layout.item_filter_toggle, written as the view-binding generator would write it.
 */
public final class FilterToggleBinding implements ViewBinding {
  /**
   * bind always sets this to 1. FilterTextBinding's bind uses 0 for its own variant field.
   */
  public final int variant;

  @NonNull
  public final SwitchItem rootView;

  @NonNull
  public final SwitchItem switchItem;

  public FilterToggleBinding(@NonNull SwitchItem rootView, @NonNull SwitchItem switchItem, int variant) {
    this.rootView = rootView;
    this.switchItem = switchItem;
    this.variant = variant;
  }

  @Override
  @NonNull
  public SwitchItem getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterToggleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts without error and produce a binding
    // whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a SwitchItem. Both fields then refer to
    // the same view.
    return new FilterToggleBinding((SwitchItem) rootView, (SwitchItem) rootView, 1);
  }
}
