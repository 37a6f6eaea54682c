package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import p1.a_2;

/**
 * Wraps a single view of any type, and a() returns it unchanged.
 */
public final class SimpleViewBinding implements a_2 {
  @NonNull
  public final View rootView;

  public SimpleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View a() {
    return rootView;
  }
}
