/*
 * Binds a scrollable info screen: a NestedScrollView root that holds a LinearLayout container and
 * a title TextView. The description view is passed to the constructor but not kept, so it can only
 * be reached through container or the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  public FragmentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container, @NonNull TextView title,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
