/*
 * Binds fragment_ranking_list, rooted in a LinearLayout, to fourteen typed fields: thirteen views
 * and one nested ParticipantItemBinding. inflate inflates the layout and passes its root to bind.
 * bind looks up every id in a fixed order and hands the linked_participant view to
 * ParticipantItemBinding.bindParticipant. It then either returns a binding holding all of them or
 * throws NullPointerException with the resource name of the first missing id. Instances are built
 * only through bind, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ParticipantItemBinding;
import com.google.android.material.appbar.AppBarLayout;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_ranking_list.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final LinearLayout raceContainer;
  @NonNull
  public final TextView raceName;
  @NonNull
  public final ImageView dropdownArrow;
  @NonNull
  public final ImageButton filterButton;
  @NonNull
  public final ImageButton searchButton;
  @NonNull
  public final ImageButton infoButton;
  /**
   * Two separate recycler views, ranking_recycler and results_recycler, are both required; bind
   * fails if either id is absent.
   */
  @NonNull
  public final RecyclerView rankingRecycler;
  @NonNull
  public final FrameLayout recyclerContainer;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final RecyclerView resultsRecycler;
  /**
   * Typed FrameLayout rather than a button class; bind casts the view carrying this id to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout scrollToTopButton;
  @NonNull
  public final ImageView arrow;
  /**
   * A nested binding rather than a view, produced by ParticipantItemBinding.bindParticipant from
   * the view with id linked_participant.
   */
  @NonNull
  public final ParticipantItemBinding linkedParticipant;
  private FragmentRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout raceContainer,
      @NonNull TextView raceName,
      @NonNull ImageView dropdownArrow,
      @NonNull ImageButton filterButton,
      @NonNull ImageButton searchButton,
      @NonNull ImageButton infoButton,
      @NonNull RecyclerView rankingRecycler,
      @NonNull FrameLayout recyclerContainer,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView resultsRecycler,
      @NonNull FrameLayout scrollToTopButton,
      @NonNull ImageView arrow,
      @NonNull ParticipantItemBinding linkedParticipant) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.raceContainer = raceContainer;
    this.raceName = raceName;
    this.dropdownArrow = dropdownArrow;
    this.filterButton = filterButton;
    this.searchButton = searchButton;
    this.infoButton = infoButton;
    this.rankingRecycler = rankingRecycler;
    this.recyclerContainer = recyclerContainer;
    this.swipeRefresh = swipeRefresh;
    this.resultsRecycler = resultsRecycler;
    this.scrollToTopButton = scrollToTopButton;
    this.arrow = arrow;
    this.linkedParticipant = linkedParticipant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root equal to the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id naming the missing view, so the throw after the
    // block reports exactly that id. Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById looks only below the root and casts to the declared type, so a view of
      // the wrong class throws ClassCastException on assignment rather than reaching the null
      // check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.race_container;
      LinearLayout raceContainer = ViewBindings.findChildViewById(rootView, id);
      if (raceContainer == null) {
        break missingId;
      }

      id = R.id.race_name;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.ranking_recycler;
      RecyclerView rankingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.results_recycler;
      RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecycler == null) {
        break missingId;
      }

      id = R.id.scroll_to_top_button;
      FrameLayout scrollToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTopButton == null) {
        break missingId;
      }

      // arrow and dropdown_arrow are distinct ids, each its own required ImageView.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.linked_participant;
      View linkedParticipant = ViewBindings.findChildViewById(rootView, id);
      if (linkedParticipant == null) {
        break missingId;
      }
      // The nested view is found first under the root's subtree, and only a non-null view reaches
      // bindParticipant; what that method requires of the view decides whether this line succeeds.
      ParticipantItemBinding binding_linkedParticipant = ParticipantItemBinding.bindParticipant(linkedParticipant);

      // Arguments follow the field declaration order, matching the private constructor's
      // parameters. Several share a type, such as the three ImageButtons and the two
      // RecyclerViews, so swapping them would still compile.
      return new FragmentRankingListBinding((LinearLayout) rootView, appBarLayout, raceContainer, raceName, dropdownArrow, filterButton, searchButton, infoButton, rankingRecycler, recyclerContainer, swipeRefresh, resultsRecycler, scrollToTopButton, arrow, binding_linkedParticipant);
    }
    // Example: without info_button in the layout, the first six lookups succeed, the seventh
    // breaks with id equal to R.id.info_button, and the message ends in id/info_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
