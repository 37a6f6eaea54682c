/*
 * Wraps any single view as a ViewBinding with no child references, so code that expects a binding
 * can take a plain view, which getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SimpleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
