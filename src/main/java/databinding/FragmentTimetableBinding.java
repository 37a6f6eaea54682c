/*
 * Binds fragment_timetable, rooted in a FrameLayout, to twelve typed child views, among them a
 * FragmentContainerView under id map and two separate loading overlays. inflate passes the
 * inflated root to bind, which resolves each id in a fixed order with
 * ViewBindings.findChildViewById. bind either builds the binding through the private constructor
 * or throws NullPointerException with the resource name of the first id it could not find. Fields
 * are final and set once, so one binding always reflects the single view tree it was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_timetable.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView raceDate;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final CardView mapCard;

  /**
   * Only the container view is held; any fragment placed in it is not part of this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  /**
   * mapLoadingOverlay and loadingOverlay are distinct ids and distinct views, both required.
   */
  @NonNull
  public final FrameLayout mapLoadingOverlay;

  @NonNull
  public final MaterialButton showOnMapButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final ProgressBar loader;

  /**
   * Private and called only from bind, so each instance has passed all twelve lookups.
   */
  private FragmentTimetableBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content,
      @NonNull ImageView close,
      @NonNull TextView raceName,
      @NonNull TextView raceDate,
      @NonNull MaterialButton shareButton,
      @NonNull CardView mapCard,
      @NonNull FragmentContainerView map,
      @NonNull FrameLayout mapLoadingOverlay,
      @NonNull MaterialButton showOnMapButton,
      @NonNull RecyclerView recycler,
      @NonNull FrameLayout loadingOverlay,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.content = content;
    this.close = close;
    this.raceName = raceName;
    this.raceDate = raceDate;
    this.shareButton = shareButton;
    this.mapCard = mapCard;
    this.map = map;
    this.mapLoadingOverlay = mapLoadingOverlay;
    this.showOnMapButton = showOnMapButton;
    this.recycler = recycler;
    this.loadingOverlay = loadingOverlay;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so root is always the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here with id left at that view's id; the code after the
    // block runs only then.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.race_name;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.race_date;
      TextView raceDate = ViewBindings.findChildViewById(rootView, id);
      if (raceDate == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.map_card;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      // Cast to FragmentContainerView on assignment, so a different view class under map throws
      // ClassCastException before the null check.
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_loading_overlay;
      FrameLayout mapLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.show_on_map_button;
      MaterialButton showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Arguments follow the field order. raceName and raceDate, shareButton and showOnMapButton,
      // and the FrameLayouts share types, so swapping them would still compile.
      return new FragmentTimetableBinding((FrameLayout) rootView, content, close, raceName, raceDate, shareButton, mapCard, map, mapLoadingOverlay, showOnMapButton, recycler, loadingOverlay, loader);
    }
    // Example: with no share_button in the layout, content through race_date resolve, id becomes
    // R.id.share_button, and the message ends in id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
