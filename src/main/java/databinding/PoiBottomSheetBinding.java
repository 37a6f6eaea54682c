/*
 * Gives typed access to the point-of-interest bottom sheet: a LinearLayout root with an icon, an
 * icon-background FrameLayout and three text views (name, subtitle, info). bind looks the five
 * children up in order and returns a binding only when all of them are found. Besides its own
 * inflate overloads, it is called by FragmentTrackingMapBinding.bind, which passes it the sheet
 * view found inside the map layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/poi_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class PoiBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconBackground;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView info;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PoiBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconBackground,
      @NonNull ImageView icon,
      @NonNull TextView name,
      @NonNull TextView subtitle,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.iconBackground = iconBackground;
    this.icon = icon;
    this.name = name;
    this.subtitle = subtitle;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets only the root's layout params and attaching happens below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.poi_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the ID of the first missing child for
    // the message below.
    missingId: {
      id = R.id.icon_background;
      FrameLayout iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException instead
      // of the missing-view error.
      return new PoiBottomSheetBinding((LinearLayout) rootView, iconBackground, icon, name, subtitle, info);
    }
    // When FragmentTrackingMapBinding.bind makes the call, this exception passes out of that bind
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
