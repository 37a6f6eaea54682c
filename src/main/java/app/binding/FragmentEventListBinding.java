/*
 * Binds the views of an event list screen laid out in a FrameLayout: the content area, action
 * button, overlay, empty-state text, list and refresh layout. Construction takes thirteen views
 * and keeps seven as fields. The app bar, coordinator, title, subtitle, total text and collapsing
 * bar are reachable only by searching the tree from getRoot. The binding holds no state beyond
 * these references and does no lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentEventListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EventButton actionButton;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EventSwipeRefreshLayout refreshLayout;

  /**
   * Assigns the arguments in the order given without checking them, so a null passed despite the
   * annotations only shows up when that field is used.
   */
  public FragmentEventListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout content, @NonNull EventButton actionButton,
      @NonNull TextView titleText, @NonNull FrameLayout overlay,
      @NonNull TextView subtitleText, @NonNull TextView emptyText, @NonNull RecyclerView list,
      @NonNull TextView totalText, @NonNull EventSwipeRefreshLayout refreshLayout,
      @NonNull CollapsingToolbarLayout collapsingBar) {
    this.rootView = rootView;
    this.content = content;
    this.actionButton = actionButton;
    this.overlay = overlay;
    this.emptyText = emptyText;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the outer FrameLayout, not content or refreshLayout, so adding the root to a parent
   * attaches the whole screen, overlay included.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
