/*
 * Binds the notifications layout, a LinearLayout root holding a back EventActionButton, a
 * RecyclerView and an EventSwipeRefreshLayout. inflate builds the layout and hands the root to
 * bind, which resolves the three children in order and throws, naming the first absent one. The
 * root field and the constructor are public, so a binding can also be assembled from existing
 * views without bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_notifications, written as the view-binding generator would write it.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  public FragmentNotificationsBinding(@NonNull LinearLayout rootView, @NonNull EventActionButton back, @NonNull RecyclerView recycler, @NonNull EventSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, so the parent supplies only layout params. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // swipeRefresh is searched for among the root's descendants, so the refresh layout must sit
      // inside the LinearLayout rather than be the root itself.
      id = R.id.swipeRefresh;
      EventSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. All three children have been
      // found by this point.
      return new FragmentNotificationsBinding((LinearLayout) rootView, back, recycler, swipeRefresh);
    }
    // This line is reached only through a break, with id still holding the id whose lookup
    // returned null, for example R.id.recycler when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
