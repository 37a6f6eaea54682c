/*
 * Binds the item_loading layout, a FrameLayout root holding one ProgressBar. inflate creates the
 * view and passes it to bind, which checks for the progress bar and wraps both views. The root
 * field is private and is reached only through getRoot.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_loading (the loading row at the end of a paged list), written as
 * the view-binding generator would write it.
 */
public final class ItemSplitStartTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemSplitStartTimeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplitStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done by hand below, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitStartTimeBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if takes the place of a labeled block; the exception
    // message carries the resource name that getResourceName returns for progress_bar.
    int id = R.id.progress_bar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the bound view is not a FrameLayout.
    return new ItemSplitStartTimeBinding((FrameLayout) rootView, progressBar);
  }
}
