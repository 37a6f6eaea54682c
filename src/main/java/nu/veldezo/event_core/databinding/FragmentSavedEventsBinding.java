/*
 * Gives typed, non-null access to the views of the saved-events fragment layout, so callers avoid
 * repeated lookups. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up six required children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws with the resource name of the first id that failed. getRoot returns
 * the FrameLayout at the top of the tree.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_saved_events.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSavedEventsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout, so a root of any other
   * type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are final and non-null, because bind reaches the constructor only after
   * every lookup has returned a view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout emptyStateImageContainer;

  @NonNull
  public final MaterialButton emptyStateButton;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView savedCount;

  /**
   * Private, so instances come only from bind, which does the null checks.
   */
  private FragmentSavedEventsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recycler,
      @NonNull FrameLayout emptyStateImageContainer,
      @NonNull MaterialButton emptyStateButton,
      @NonNull LinearLayout emptyState,
      @NonNull TextView savedCount) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.emptyStateImageContainer = emptyStateImageContainer;
    this.emptyStateButton = emptyStateButton;
    this.emptyState = emptyState;
    this.savedCount = savedCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not built from any container and the root stays
   * detached.
   */
  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saved_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that
      // failed; with recycler absent, the block exits at the second check with id ==
      // R.id.recycler.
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

      id = R.id.empty_state_image_container;
      FrameLayout emptyStateImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_button;
      MaterialButton emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.saved_count;
      TextView savedCount = ViewBindings.findChildViewById(rootView, id);
      if (savedCount == null) {
        break missingId;
      }

      return new FragmentSavedEventsBinding((FrameLayout) rootView, swipeRefresh, recycler, emptyStateImageContainer, emptyStateButton, emptyState, savedCount);
    }
    // Reached only through a break. Checks run in order, so only the first absent view is
    // reported, for example "Missing required view with ID: …:id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
