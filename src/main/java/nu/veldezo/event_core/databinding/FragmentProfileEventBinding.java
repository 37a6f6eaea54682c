/*
 * Binds the event profile layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * header, counters, tabs and activity list. inflate creates the layout and hands its root to bind,
 * which resolves seventeen child ids in order and throws on the first absent one. The root itself
 * is passed twice, once as rootView and once as swipeRefresh. The constructor then looks up two
 * more header views itself, without the checks bind applies.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
 * View binding for res/layout/fragment_profile_event.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProfileEventBinding implements ViewBinding {
  /**
   * This field holds the same object as swipeRefresh, and getRoot returns it.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * swipeRefresh is not searched for in bind. The root is the refresh layout, and
   * findChildViewById looks only at the root's descendants, so bind passes the root in for this
   * field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView headerTitle;

  /**
   * settingsButton and logoutButton are bound as LinearLayout, so the layout must declare these
   * ids on LinearLayouts, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout settingsButton;

  @NonNull
  public final LinearLayout logoutButton;

  @NonNull
  public final LinearLayout startNumberLayout;

  @NonNull
  public final TextView eventName;

  /**
   * divider1 and divider2 are typed as plain View, so a view of any class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout followingContainer;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final LinearLayout topTab;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView activityHeader;

  @NonNull
  public final RecyclerView activityRecycler;

  /** The header's QR code and change-password buttons. */
  @NonNull
  public final LinearLayout qrButton;

  @NonNull
  public final LinearLayout changePasswordButton;

  private FragmentProfileEventBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CoordinatorLayout coordinator,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TextView headerTitle,
      @NonNull LinearLayout settingsButton,
      @NonNull LinearLayout logoutButton,
      @NonNull LinearLayout startNumberLayout,
      @NonNull TextView eventName,
      @NonNull View divider1,
      @NonNull LinearLayout followersLayout,
      @NonNull TextView followersCount,
      @NonNull View divider2,
      @NonNull LinearLayout followingContainer,
      @NonNull TextView followingCount,
      @NonNull LinearLayout topTab,
      @NonNull ImageView arrow,
      @NonNull TextView activityHeader,
      @NonNull RecyclerView activityRecycler) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.coordinator = coordinator;
    this.appBarLayout = appBarLayout;
    this.headerTitle = headerTitle;
    this.settingsButton = settingsButton;
    this.logoutButton = logoutButton;
    this.startNumberLayout = startNumberLayout;
    this.eventName = eventName;
    this.divider1 = divider1;
    this.followersLayout = followersLayout;
    this.followersCount = followersCount;
    this.divider2 = divider2;
    this.followingContainer = followingContainer;
    this.followingCount = followingCount;
    this.topTab = topTab;
    this.arrow = arrow;
    this.activityHeader = activityHeader;
    this.activityRecycler = activityRecycler;
    // These two are found with findViewById on the root, which searches the root and its
    // descendants, and the results are stored without a null check. bind does not throw when
    // either id is absent, and the field then holds whatever findViewById returned.
    this.qrButton = rootView.findViewById(R.id.qr_button);
    this.changePasswordButton = rootView.findViewById(R.id.change_password_button);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only lends layout params. The explicit addView
    // below runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label marks the error exit: each failed lookup breaks out with id set to the id just
    // tried. The return at the end runs only when all seventeen lookups succeeded.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.settings_button;
      LinearLayout settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.logout_button;
      LinearLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.start_number_layout;
      LinearLayout startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported. With both dividers absent, for example, the message names divider1.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.followers_layout;
      LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.followers_count;
      TextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.following_container;
      LinearLayout followingContainer = ViewBindings.findChildViewById(rootView, id);
      if (followingContainer == null) {
        break missingId;
      }

      id = R.id.following_count;
      TextView followingCount = ViewBindings.findChildViewById(rootView, id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.top_tab;
      LinearLayout topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.activity_header;
      TextView activityHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityHeader == null) {
        break missingId;
      }

      id = R.id.activity_recycler;
      RecyclerView activityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityRecycler == null) {
        break missingId;
      }

      // rootView is cast to SwipeRefreshLayout twice, once for the root and once for swipeRefresh.
      // bind on a root of any other type therefore throws ClassCastException here, even after
      // every child was found.
      return new FragmentProfileEventBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, coordinator, appBarLayout, headerTitle, settingsButton, logoutButton, startNumberLayout, eventName, divider1, followersLayout, followersCount, divider2, followingContainer, followingCount, topTab, arrow, activityHeader, activityRecycler);
    }
    // The resource name of the failed id goes into the NullPointerException message, for example
    // the name for R.id.activity_recycler when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
