/*
 * Binds a loading screen whose root is a ScrollView, keeping only the frame and the progress bar
 * as fields. The constructor also takes the content, error text, loading head and inner layout
 * views but does not store them. Code that needs those views must search the tree from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentLoadingBinding(@NonNull ScrollView rootView, @NonNull TextView content,
      @NonNull TextView errorText, @NonNull FrameLayout frame,
      @NonNull LinearLayout loadingHead, @NonNull LinearLayout scrollView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
