/*
 * Holds direct references to the views of an event screen whose root is an
 * EventSwipeRefreshLayout, so callers can reach the app bar, its content, the list, the search
 * field and the refresh layout without looking them up by ID. The constructor receives eleven
 * views but keeps six of them in public final fields. The toolbar content, coordinator, content
 * container, clear icon and collapsing bar can only be reached by walking the tree from getRoot.
 * No lookup happens here, so whoever builds the binding must already have found every view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import nu.veldezo.event_core.components.EventSwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentEventBinding implements ViewBinding {
  /**
   * Returned by getRoot as a plain View, but the field keeps the EventSwipeRefreshLayout type so
   * callers can use refresh behaviour without a cast.
   */
  @NonNull
  public final EventSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appBarContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EditText searchInput;

  /**
   * A separate field from rootView although it has the same type; whether the two hold the same
   * instance depends only on what the caller passes.
   */
  @NonNull
  public final EventSwipeRefreshLayout refreshLayout;

  public FragmentEventBinding(@NonNull EventSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout toolbarContent,
      @NonNull CoordinatorLayout content, @NonNull ConstraintLayout appBarContent,
      @NonNull RecyclerView list, @NonNull LinearLayout appBarContentContainer,
      @NonNull EditText searchInput, @NonNull ImageView searchClear,
      @NonNull EventSwipeRefreshLayout refreshLayout,
      @NonNull CollapsingToolbarLayout collapsingBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarContent = appBarContent;
    this.list = list;
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
