/*
 * Binds fragment_ranking_info_bottom_sheet, rooted in a NestedScrollView, into typed fields, two
 * of which are nested FragmentRankingInfoMarkerBinding objects rather than views. bind walks the
 * required ids in a fixed order. For the two marker ids it finds the marker's root view and passes
 * it to FragmentRankingInfoMarkerBinding.bind, which in turn requires an image child under its own
 * FrameLayout root. A missing view at either level ends the whole bind with a NullPointerException
 * naming that id, so a returned binding has every view and both markers complete.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_ranking_info_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentRankingInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView flagStart;

  /**
   * Holds the marker's own binding; its root view is reached through markerStart.getRoot() and its
   * image through markerStart.image.
   */
  @NonNull
  public final FragmentRankingInfoMarkerBinding markerStart;

  /**
   * Typed as plain View, so whatever view carries horizontal_line is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final FragmentRankingInfoMarkerBinding markerStop;

  @NonNull
  public final ImageView flagFinish;

  @NonNull
  public final FrameLayout backgroundCircle;

  @NonNull
  public final ImageView trackingIcon;

  @NonNull
  public final MaterialButton confirmationButton;

  private FragmentRankingInfoBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container,
      @NonNull ImageView flagStart,
      @NonNull FragmentRankingInfoMarkerBinding markerStart,
      @NonNull View horizontalLine,
      @NonNull FragmentRankingInfoMarkerBinding markerStop,
      @NonNull ImageView flagFinish,
      @NonNull FrameLayout backgroundCircle,
      @NonNull ImageView trackingIcon,
      @NonNull MaterialButton confirmationButton) {
    this.rootView = rootView;
    this.container = container;
    this.flagStart = flagStart;
    this.markerStart = markerStart;
    this.horizontalLine = horizontalLine;
    this.markerStop = markerStop;
    this.flagFinish = flagFinish;
    this.backgroundCircle = backgroundCircle;
    this.trackingIcon = trackingIcon;
    this.confirmationButton = confirmationButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingInfoBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left with id set to whichever lookup failed; success returns from
    // inside it.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flag_start;
      ImageView flagStart = ViewBindings.findChildViewById(rootView, id);
      if (flagStart == null) {
        break missingId;
      }

      id = R.id.marker_start;
      View markerStart = ViewBindings.findChildViewById(rootView, id);
      if (markerStart == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A marker without its image child throws
      // from FragmentRankingInfoMarkerBinding.bind, naming image rather than marker_start, and a
      // marker root that is not a FrameLayout throws ClassCastException.
      FragmentRankingInfoMarkerBinding binding_markerStart = FragmentRankingInfoMarkerBinding.bind(markerStart);

      id = R.id.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.marker_stop;
      View markerStop = ViewBindings.findChildViewById(rootView, id);
      if (markerStop == null) {
        break missingId;
      }
      // The nested lookup searches only inside this marker, so both markers can carry a child with
      // the same image id without one hiding the other.
      FragmentRankingInfoMarkerBinding binding_markerStop = FragmentRankingInfoMarkerBinding.bind(markerStop);

      id = R.id.flag_finish;
      ImageView flagFinish = ViewBindings.findChildViewById(rootView, id);
      if (flagFinish == null) {
        break missingId;
      }

      id = R.id.background_circle;
      FrameLayout backgroundCircle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.tracking_icon;
      ImageView trackingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingIcon == null) {
        break missingId;
      }

      id = R.id.confirmation_button;
      MaterialButton confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      // The constructor is private and this is its only caller, so every instance comes from a
      // completed set of lookups.
      return new FragmentRankingInfoBottomSheetBinding((NestedScrollView) rootView, container, flagStart, binding_markerStart, horizontalLine, binding_markerStop, flagFinish, backgroundCircle, trackingIcon, confirmationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
