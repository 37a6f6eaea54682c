/*
 * Holds typed references to the views of the profile screen: the app bar and collapsing toolbar,
 * the avatar card, follower and following rows, two recyclers, header texts, action rows and a
 * nested empty-state binding. The class has no inflate or bind method, so whoever creates it must
 * look up all twenty-five views and pass them to the public constructor. No lookup failures are
 * reported here. The constructor stores exactly what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * View binding of R.layout.fragment_profile_global. GlobalProfileFragment.ViewBindingFactory looks the views
 * up and calls the constructor; recyclerView, followersCount and followingCount are the names the
 * screen's helpers read for eventsRecycler, followers and following.
 */
public final class FragmentProfileGlobalBinding implements ViewBinding {
  /**
   * rootView and swipeRefresh are separate constructor arguments of the same type, and the
   * constructor does not require them to be the same object.
   */
  @NonNull
  public final EventSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final ImageView avatarPlaceholder;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Kept as a plain View, so any view type is accepted for it.
   */
  @NonNull
  public final View divider2;

  /**
   * A nested binding rather than a view. The empty-state card itself is reached through
   * eventsEmpty.getRoot().
   */
  @NonNull
  public final EventsEmptyBinding eventsEmpty;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final TextView followers;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final TextView following;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout logoutButton;

  @NonNull
  public final TextView moreHeader;

  @NonNull
  public final TextView recommendedHeader;

  @NonNull
  public final RecyclerView recommendedRecycler;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final EventSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayout topTab;

  @NonNull
  public final TextView topTabText;

  /**
   * Always the same object as eventsRecycler, because the constructor assigns both fields from one
   * argument.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Always the same object as followers, so text set through either name shows in the same view.
   */
  @NonNull
  public final TextView followersCount;

  /**
   * Always the same object as following, set from the same constructor argument.
   */
  @NonNull
  public final TextView followingCount;

  public FragmentProfileGlobalBinding(@NonNull EventSwipeRefreshLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar, @NonNull CardView avatarCard, @NonNull ImageView avatarPlaceholder, @NonNull ConstraintLayout bottomContent, @NonNull CoordinatorLayout coordinator, @NonNull View divider2, @NonNull EventsEmptyBinding eventsEmpty, @NonNull RecyclerView eventsRecycler, @NonNull TextView followers, @NonNull LinearLayout followersLayout, @NonNull TextView following, @NonNull LinearLayout followingContainer, @NonNull TextView headerTitle, @NonNull LinearLayout logoutButton, @NonNull TextView moreHeader, @NonNull TextView recommendedHeader, @NonNull RecyclerView recommendedRecycler, @NonNull FrameLayout recyclerContainer, @NonNull LinearLayout settingsButton, @NonNull EventSwipeRefreshLayout swipeRefresh, @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LinearLayout topTab, @NonNull TextView topTabText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.avatarPlaceholder = avatarPlaceholder;
    this.bottomContent = bottomContent;
    this.coordinator = coordinator;
    this.divider2 = divider2;
    this.eventsEmpty = eventsEmpty;
    this.eventsRecycler = eventsRecycler;
    this.followers = followers;
    this.followersLayout = followersLayout;
    this.following = following;
    this.followingContainer = followingContainer;
    this.headerTitle = headerTitle;
    this.logoutButton = logoutButton;
    this.moreHeader = moreHeader;
    this.recommendedHeader = recommendedHeader;
    this.recommendedRecycler = recommendedRecycler;
    this.recyclerContainer = recyclerContainer;
    this.settingsButton = settingsButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
    this.topTab = topTab;
    this.topTabText = topTabText;
    // These three fields reuse arguments already stored above, so each aliased view has two field
    // names that refer to one object.
    this.recyclerView = eventsRecycler;
    this.followersCount = followers;
    this.followingCount = following;
  }

  @Override
  @NonNull
  public EventSwipeRefreshLayout getRoot() {
    // Returns the rootView argument, which may or may not be the same object passed as
    // swipeRefresh.
    return rootView;
  }
}
