/*
 * Holds typed references to the tracking map screen's views, so callers do not look each one up
 * themselves. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when all of them are
 * present. The point-of-interest sheet is wrapped in its own PoiBottomSheetBinding, so its
 * children are reached through poiBottomSheet. A missing view ends binding with a
 * NullPointerException naming that view's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;
import indicator.DotsIndicator;

/**
 * View binding for res/layout/fragment_tracking_map.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentTrackingMapBinding implements ViewBinding {
  /**
   * The same CoordinatorLayout object as container, because bind passes the root for both; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView favorites;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final LinearLayout participantPagerContainer;

  @NonNull
  public final ViewPager2 participantPager;

  @NonNull
  public final DotsIndicator participantIndicator;

  @NonNull
  public final MaterialButton findParticipantsButton;

  /**
   * A nested binding over the sheet's root view, built by PoiBottomSheetBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final PoiBottomSheetBinding poiBottomSheet;

  @NonNull
  public final BottomNavigationView trackingNav;

  private FragmentTrackingMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull FragmentContainerView map,
      @NonNull LinearLayout toolbar,
      @NonNull ImageView close,
      @NonNull ImageView favorites,
      @NonNull ImageView myLocation,
      @NonNull LinearLayout participantPagerContainer,
      @NonNull ViewPager2 participantPager,
      @NonNull DotsIndicator participantIndicator,
      @NonNull MaterialButton findParticipantsButton,
      @NonNull PoiBottomSheetBinding poiBottomSheet,
      @NonNull BottomNavigationView trackingNav) {
    this.rootView = rootView;
    this.container = container;
    this.map = map;
    this.toolbar = toolbar;
    this.close = close;
    this.favorites = favorites;
    this.myLocation = myLocation;
    this.participantPagerContainer = participantPagerContainer;
    this.participantPager = participantPager;
    this.participantIndicator = participantIndicator;
    this.findParticipantsButton = findParticipantsButton;
    this.poiBottomSheet = poiBottomSheet;
    this.trackingNav = trackingNav;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. The inflater never
    // attaches; that happens below instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tracking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first missing view. The lookups search the root's descendants.
    missingId: {
      // The root is itself the container, so it is cast rather than looked up; a root of another
      // type fails here with ClassCastException before any lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.favorites;
      ImageView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.participant_pager_container;
      LinearLayout participantPagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantPagerContainer == null) {
        break missingId;
      }

      id = R.id.participant_pager;
      ViewPager2 participantPager = ViewBindings.findChildViewById(rootView, id);
      if (participantPager == null) {
        break missingId;
      }

      id = R.id.participant_indicator;
      DotsIndicator participantIndicator = ViewBindings.findChildViewById(rootView, id);
      if (participantIndicator == null) {
        break missingId;
      }

      id = R.id.find_participants_button;
      MaterialButton findParticipantsButton = ViewBindings.findChildViewById(rootView, id);
      if (findParticipantsButton == null) {
        break missingId;
      }

      id = R.id.poi_bottom_sheet;
      View poiBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (poiBottomSheet == null) {
        break missingId;
      }
      // Binding the sheet checks the sheet's own children. If one is missing, that call throws
      // naming the sheet's view, and tracking_nav is never checked.
      PoiBottomSheetBinding binding_poiBottomSheet = PoiBottomSheetBinding.bind(poiBottomSheet);

      id = R.id.tracking_nav;
      BottomNavigationView trackingNav = ViewBindings.findChildViewById(rootView, id);
      if (trackingNav == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentTrackingMapBinding((CoordinatorLayout) rootView, container, map, toolbar, close, favorites, myLocation, participantPagerContainer, participantPager, participantIndicator, findParticipantsButton, binding_poiBottomSheet, trackingNav);
    }
    // Turns the numeric ID left by the break into its resource name, in the package:type/entry
    // form, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
