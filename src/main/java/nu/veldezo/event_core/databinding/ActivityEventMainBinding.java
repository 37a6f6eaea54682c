/*
 * Holds typed references to the views of the activity_event_main layout. bind checks that seven
 * views with required ids exist below a ConstraintLayout root and stores them, and both inflate
 * overloads inflate the layout and pass its root to bind. One binding belongs to one inflated
 * layout instance; getRoot gives back that instance's root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.activity_event_main, written as the view-binding generator would write it.
 */
public final class ActivityEventMainBinding implements ViewBinding {
  /**
   * Public root of the layout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView eventNavHost;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout centerButton;

  @NonNull
  public final ImageView centerButtonBackground;

  @NonNull
  public final ImageView centerButtonIcon;

  @NonNull
  public final ImageView trackingIcon;

  @NonNull
  public final FrameLayout snackbarAnchor;

  /**
   * Takes views that bind has already found; calling it directly with other views skips every id
   * check.
   */
  public ActivityEventMainBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView eventNavHost, @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout centerButton, @NonNull ImageView centerButtonBackground, @NonNull ImageView centerButtonIcon, @NonNull ImageView trackingIcon, @NonNull FrameLayout snackbarAnchor) {
    this.rootView = rootView;
    this.eventNavHost = eventNavHost;
    this.bottomNav = bottomNav;
    this.centerButton = centerButton;
    this.centerButtonBackground = centerButtonBackground;
    this.centerButtonIcon = centerButtonIcon;
    this.trackingIcon = trackingIcon;
    this.snackbarAnchor = snackbarAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityEventMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent's layout params still apply, then adds the root
   * itself; attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityEventMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether it was added to the parent or left detached.
    return bind(root);
  }

  @NonNull
  public static ActivityEventMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Each break leaves this block at the first absent view; e.g. a layout without tracking_icon
    // stops at that step, and the later lookups never run.
    missingId: {
      id = R.id.event_nav_host;
      // findChildViewById searches the views below rootView, not rootView itself.
      FragmentContainerView eventNavHost = ViewBindings.findChildViewById(rootView, id);
      if (eventNavHost == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.center_button;
      FrameLayout centerButton = ViewBindings.findChildViewById(rootView, id);
      if (centerButton == null) {
        break missingId;
      }

      id = R.id.center_button_background;
      ImageView centerButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (centerButtonBackground == null) {
        break missingId;
      }

      id = R.id.center_button_icon;
      ImageView centerButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerButtonIcon == null) {
        break missingId;
      }

      id = R.id.tracking_icon;
      ImageView trackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      FrameLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEventMainBinding((ConstraintLayout) rootView, eventNavHost, bottomNav, centerButton, centerButtonBackground, centerButtonIcon, trackingIcon, snackbarAnchor);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
