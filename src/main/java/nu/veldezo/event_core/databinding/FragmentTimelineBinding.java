/*
 * Gives the timeline screen typed access to its app bar, event switcher, favorites and
 * notification icons, unread indicator, three lists, pull-to-refresh container and scroll-to-top
 * button. inflate creates the layout and passes the root to bind. bind searches thirteen IDs in a
 * fixed order and constructs the binding only when all are found. The fourteenth public field is
 * an alias the constructor fills from one of the lists. The first missing ID ends the search and
 * is reported by name in a NullPointerException.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_timeline.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build). recyclerView is the timeline list under the name
 * ui.ScrollToTopListener reads.
 */
public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so a layout whose root has another type fails
   * with a ClassCastException, not the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout switchEvent;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView favorites;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ImageView notifications;

  /**
   * Only bound here; whether it is visible is left to the code that uses this binding.
   */
  @NonNull
  public final ImageView unreadIndicator;

  /**
   * followingRecycler, headerRecycler and recycler come from three different IDs and are three
   * separate lists. Only recycler is aliased below.
   */
  @NonNull
  public final RecyclerView followingRecycler;

  @NonNull
  public final RecyclerView headerRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageButton scrollToTopButton;

  /**
   * Not looked up by ID; it refers to the same RecyclerView object as recycler, so scrolling or
   * adapter changes through either field affect the one list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the thirteen found views in lookup order. recyclerView has no parameter of its own
   * because it is derived from recycler.
   */
  private FragmentTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout content,
      @NonNull LinearLayout switchEvent,
      @NonNull ImageView arrow,
      @NonNull ImageView favorites,
      @NonNull FrameLayout notificationContainer,
      @NonNull ImageView notifications,
      @NonNull ImageView unreadIndicator,
      @NonNull RecyclerView followingRecycler,
      @NonNull RecyclerView headerRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recycler,
      @NonNull ImageButton scrollToTopButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.switchEvent = switchEvent;
    this.arrow = arrow;
    this.favorites = favorites;
    this.notificationContainer = notificationContainer;
    this.notifications = notifications;
    this.unreadIndicator = unreadIndicator;
    this.followingRecycler = followingRecycler;
    this.headerRecycler = headerRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recycler = recycler;
    this.scrollToTopButton = scrollToTopButton;
    // This is a reference copy made after recycler is set, so the alias is never null and never a
    // different view.
    this.recyclerView = recycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind casts. The manual addView
    // covers the attach case.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the missing view. If
    // app_bar_layout through favorites are found but notification_container is absent, the error
    // names notification_container and the remaining eight IDs are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.switch_event;
      LinearLayout switchEvent = ViewBindings.findChildViewById(rootView, id);
      if (switchEvent == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.favorites;
      ImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.notification_container;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      id = R.id.following_recycler;
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      id = R.id.header_recycler;
      RecyclerView headerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headerRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // Reached only when all thirteen lookups returned views, so every field of the new binding
      // is non-null.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, appBarLayout, content, switchEvent, arrow, favorites, notificationContainer, notifications, unreadIndicator, followingRecycler, headerRecycler, swipeRefreshLayout, recycler, scrollToTopButton);
    }
    // Runs only after a break. getResourceName turns the ID held in id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
