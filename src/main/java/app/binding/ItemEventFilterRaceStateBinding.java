/*
 * Wraps a layout whose root is itself a SwitchItem, so there are no child lookups. bind casts the
 * given view and stores it in both rootView and switchItem. inflate creates the layout detached,
 * optionally adds it to the parent and then binds it.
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
 * View binding of R.layout.item_event_filter_race_state, written as the view-binding generator would write it.
 */
public final class ItemEventFilterRaceStateBinding implements ViewBinding {
  @NonNull
  public final SwitchItem rootView;

  @NonNull
  public final SwitchItem switchItem;

  public ItemEventFilterRaceStateBinding(@NonNull SwitchItem rootView, @NonNull SwitchItem switchItem) {
    this.rootView = rootView;
    this.switchItem = switchItem;
  }

  @Override
  @NonNull
  public SwitchItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFilterRaceStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFilterRaceStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the SwitchItem itself.
    View root = inflater.inflate(R.layout.item_event_filter_race_state, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFilterRaceStateBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message "rootView" before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class fails here with ClassCastException.
    return new ItemEventFilterRaceStateBinding((SwitchItem) rootView, (SwitchItem) rootView);
  }
}
