/*
 * Binds the activity_forgot_password layout, which exposes no child views, only its FrameLayout
 * root. inflate builds the view and passes it to bind, which checks it for null and wraps it.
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
 * View binding of R.layout.activity_forgot_password, written as the view-binding generator would write it.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityForgotPasswordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; attaching is done by hand below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The explicit null check still rejects a null from callers that ignore the annotation.
    // Because nothing is looked up by id, there is no missing-view failure here, but the cast
    // below throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityForgotPasswordBinding((FrameLayout) rootView);
  }
}
