/*
 * Binds the following screen: a LinearLayout root with close, scan-QR and add buttons, a
 * pull-to-refresh container around the list, and an included empty-state layout wrapped by its own
 * binding. The inflate overloads create the tree and finish in bind. bind resolves six ids in
 * order and returns a complete instance, or throws NullPointerException naming the first missing
 * one.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_following.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ImageButton scanQrButton;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A nested binding object rather than a View, built by FragmentFollowingEmptyBinding.bind from
   * the view found under R.id.empty_state_view.
   */
  @NonNull
  public final FragmentFollowingEmptyBinding emptyStateView;

  private FragmentFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton close,
      @NonNull ImageButton scanQrButton,
      @NonNull ImageButton addButton,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView recycler,
      @NonNull FragmentFollowingEmptyBinding emptyStateView) {
    this.rootView = rootView;
    this.close = close;
    this.scanQrButton = scanQrButton;
    this.addButton = addButton;
    this.swipeRefresh = swipeRefresh;
    this.recycler = recycler;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five direct lookups come before the empty-state one; if, say, scan_qr_button and
    // empty_state_view were both missing, the break after the second lookup reports only
    // scan_qr_button.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.scan_qr_button;
      ImageButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.add_button;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.empty_state_view;
      // Looked up as a plain View since it is an included layout; only its presence is checked
      // here.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged and skips this method's own
      // missing-id message.
      FragmentFollowingEmptyBinding binding_emptyStateView = FragmentFollowingEmptyBinding.bind(emptyStateView);

      // The root is cast to LinearLayout rather than searched for, so a root of another type fails
      // here after all six children were found.
      return new FragmentFollowingBinding((LinearLayout) rootView, close, scanQrButton, addButton, swipeRefresh, recycler, binding_emptyStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
