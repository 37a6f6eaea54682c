/*
 * Binds the search-rankings fragment layout to typed fields. The layout has a back button, a
 * search field, an arrow image, a swipe-to-refresh list and a scroll-to-top button. Callers
 * inflate through either overload or pass an existing root to bind. bind resolves the six children
 * in a fixed order and either returns a fully populated binding or throws with the name of the
 * first id it could not find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_search_rankings.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSearchRankingsBinding implements ViewBinding {
  /**
   * getRoot hands back this view; bind casts its argument to LinearLayout, so only the layout's
   * real root is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageButton scrollToTopButton;

  /**
   * No checks here; bind supplies only views it has already null-checked.
   */
  private FragmentSearchRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton back,
      @NonNull EditText searchBar,
      @NonNull ImageView arrow,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recycler,
      @NonNull ImageButton scrollToTopButton) {
    this.rootView = rootView;
    this.back = back;
    this.searchBar = searchBar;
    this.arrow = arrow;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the root is added to parent
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRankingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order of lookups: back, search_bar, arrow, swipe_refresh, recycler, scroll_to_top_button.
      // A null at any step skips all later ones.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.scroll_to_top_button;
      ImageButton scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      return new FragmentSearchRankingsBinding((LinearLayout) rootView, back, searchBar, arrow, swipeRefresh, recycler, scrollToTopButton);
    }
    // id still holds the failed lookup; if recycler is missing, the fifth check breaks and the
    // message ends in …:id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
