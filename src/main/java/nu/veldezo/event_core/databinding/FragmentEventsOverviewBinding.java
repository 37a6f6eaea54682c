/*
 * Binds the events overview layout, whose root is a CoordinatorLayout, and exposes its app bar, a
 * ConstraintLayout held under the name motionLayout, the search text field, a button, the
 * pull-to-refresh container and the list. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and finish in bind. bind requires all six
 * children to exist and either returns a populated instance or throws, so no field is null after
 * construction.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_events_overview.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentEventsOverviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView searchBarInput;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so bind is the only way to create an instance; it stores the views exactly as bind
   * found them, with no further checks.
   */
  private FragmentEventsOverviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout motionLayout,
      @NonNull TextView searchBarInput,
      @NonNull MaterialButton button,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.motionLayout = motionLayout;
    this.searchBarInput = searchBarInput;
    this.button = button;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_events_overview, parent, false);
    // Attaching is done here rather than by the inflater, so the tree is inflated the same way
    // either way; a true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the declared order, and the first null breaks out with id still holding the
    // failing id, so only that one view is reported even if others are also absent.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_input;
      TextView searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a root of another type fails
      // here with ClassCastException after all children were found.
      return new FragmentEventsOverviewBinding((CoordinatorLayout) rootView, appBarLayout, motionLayout, searchBarInput, button, swipeRefresh, recycler);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
