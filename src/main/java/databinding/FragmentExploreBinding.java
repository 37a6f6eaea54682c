/*
 * Holds the explore screen's views, which are handed in ready-made: the class has no inflate or
 * bind, so it neither looks anything up nor checks for missing views. The constructor takes 21
 * views and fills 23 fields. socialLinksContainer and swipeRefreshLayout get no parameters of
 * their own and are set from socialContainer and swipeRefresh. The root is private and is read
 * only through getRoot.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * View binding for res/layout/fragment_explore.xml. The explore screen's ExploreBinder finds the
 * views and builds it. swipeRefreshLayout and socialLinksContainer are swipeRefresh and
 * socialContainer under the names explore.ExploreObserver reads.
 */
public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Private, unlike the other fields. Callers get this view only through getRoot.
   */
  @NonNull
  private final EventSwipeRefreshLayout rootView;
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final CoordinatorLayout coordinator;
  @NonNull public final TextView discoverMoreHeader;
  @NonNull public final EventActionButton favoritesButton;
  @NonNull public final TextView featuredHeader;
  @NonNull public final RecyclerView featuredRecycler;
  @NonNull public final RecyclerView headerRecycler;
  @NonNull public final FrameLayout notificationContainer;
  @NonNull public final EventActionButton notificationsButton;
  @NonNull public final CardView raceCard;
  @NonNull public final TextView raceHeader;
  @NonNull public final RecyclerView raceRecycler;
  @NonNull public final TextView shortcutsHeader;
  @NonNull public final CardView socialCardView;
  @NonNull public final LinearLayout socialContainer;
  /**
   * Set from the socialContainer argument, so this field and socialContainer always refer to the
   * same LinearLayout.
   */
  @NonNull public final LinearLayout socialLinksContainer;
  @NonNull public final EventSwipeRefreshLayout swipeRefresh;
  /**
   * Set from the swipeRefresh argument, so this field and swipeRefresh always refer to the same
   * view. It is a separate parameter from rootView.
   */
  @NonNull public final EventSwipeRefreshLayout swipeRefreshLayout;
  @NonNull public final LinearLayout toolbar;
  @NonNull public final CollapsingToolbarLayout toolbarLayout;
  @NonNull public final ImageView unreadIndicator;
  @NonNull public final RecyclerView widgetRecycler;

  /**
   * Several neighbouring parameters share a type, such as the TextView headers and the
   * RecyclerView lists. Swapping two of them still compiles but binds the wrong views, so
   * arguments must follow this exact order.
   */
  public FragmentExploreBinding(@NonNull EventSwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView discoverMoreHeader,
      @NonNull EventActionButton favoritesButton, @NonNull TextView featuredHeader,
      @NonNull RecyclerView featuredRecycler, @NonNull RecyclerView headerRecycler,
      @NonNull FrameLayout notificationContainer, @NonNull EventActionButton notificationsButton,
      @NonNull CardView raceCard, @NonNull TextView raceHeader, @NonNull RecyclerView raceRecycler,
      @NonNull TextView shortcutsHeader, @NonNull CardView socialCardView,
      @NonNull LinearLayout socialContainer, @NonNull EventSwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ImageView unreadIndicator, @NonNull RecyclerView widgetRecycler) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.discoverMoreHeader = discoverMoreHeader;
    this.favoritesButton = favoritesButton;
    this.featuredHeader = featuredHeader;
    this.featuredRecycler = featuredRecycler;
    this.headerRecycler = headerRecycler;
    this.notificationContainer = notificationContainer;
    this.notificationsButton = notificationsButton;
    this.raceCard = raceCard;
    this.raceHeader = raceHeader;
    this.raceRecycler = raceRecycler;
    this.shortcutsHeader = shortcutsHeader;
    this.socialCardView = socialCardView;
    this.socialContainer = socialContainer;
    this.socialLinksContainer = socialContainer;
    this.swipeRefresh = swipeRefresh;
    this.swipeRefreshLayout = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.unreadIndicator = unreadIndicator;
    this.widgetRecycler = widgetRecycler;
  }

  @Override
  @NonNull
  public EventSwipeRefreshLayout getRoot() {
    // Returns the first constructor argument, the view a fragment hands back as its content.
    return rootView;
  }
}
