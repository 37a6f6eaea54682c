/*
 * Binds the activity_register layout, which exposes only its FrameLayout root. inflate builds the
 * view and passes it to bind, which checks it for null and wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.activity_register, written as the view-binding generator would write it.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityRegisterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root; parent only lends
    // layout params until the manual addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The null check rejects a null from callers that ignore the annotation. There are no child
    // lookups, so the only failures are this check and the cast below, which throws
    // ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityRegisterBinding((FrameLayout) rootView);
  }
}
