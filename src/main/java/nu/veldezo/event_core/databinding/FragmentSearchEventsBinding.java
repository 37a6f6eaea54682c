/*
 * Collects the views of the search-events fragment layout into typed fields: a back button, a text
 * input, a pull-to-refresh container holding a list, a scroll-to-top button and an empty-state
 * text. inflate builds the tree and hands its root to bind. bind looks up all six required views
 * under that root in order and constructs the binding only when none is null. If one is missing,
 * it throws and names the first id it failed on.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_search_events.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSearchEventsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so bind must get the layout's
   * own root, not an arbitrary view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText searchBarInput;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageButton scrollToTopButton;

  @NonNull
  public final TextView emptyState;

  /**
   * Called only from bind after every lookup succeeded, so no field can hold null.
   */
  private FragmentSearchEventsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton back,
      @NonNull EditText searchBarInput,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recycler,
      @NonNull ImageButton scrollToTopButton,
      @NonNull TextView emptyState) {
    this.rootView = rootView;
    this.back = back;
    this.searchBarInput = searchBarInput;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent; the inflated root is left unattached.
   */
  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only shapes the root's layout params; adding happens in the
    // branch below, where a null parent would throw.
    View root = inflater.inflate(R.layout.fragment_search_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run back, search_bar_input, swipe_refresh, recycler, scroll_to_top_button,
      // empty_state. The first null result leaves the block with id still set to that entry.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search_bar_input;
      EditText searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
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

      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      return new FragmentSearchEventsBinding((LinearLayout) rootView, back, searchBarInput, swipeRefresh, recycler, scrollToTopButton, emptyState);
    }
    // If search_bar_input is missing, id equals R.id.search_bar_input here and the message ends
    // with its resource name, such as …:id/search_bar_input; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
