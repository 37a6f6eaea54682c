/*
 * Wraps the PIN code indicator layout and exposes only its LinearLayout root, with no child views;
 * bind just checks the given view and casts it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_follow_pin_code_indicator.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentFollowPinCodeIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentFollowPinCodeIndicatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowPinCodeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPinCodeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_pin_code_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No ids are required, so for an inflated layout this bind does no lookups at all and only
    // casts the root.
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPinCodeIndicatorBinding bind(@NonNull View rootView) {
    // Since no children are looked up, a null root is the only failure checked, reported as
    // NullPointerException with the message rootView; a root that is not a LinearLayout fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentFollowPinCodeIndicatorBinding((LinearLayout) rootView);
  }
}
