/*
 * Binds the fragment_race_detail_bottom_sheet layout, whose root is a NestedScrollView. Inside it
 * sit a bottom-sheet container, race name and participants texts, an action button and a circular
 * progress indicator. It also holds length and length-subtitle texts and a container holding a
 * RecyclerView of points of interest. bind resolves all nine children in a fixed order and stops
 * at the first one missing, throwing with its resource name. Both inflate methods hand the fresh
 * root to bind, so every instance comes from a complete set of lookups. The class keeps only final
 * references and adds no behaviour beyond returning the root.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_race_detail_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentRaceDetailBottomSheetBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers that type and bind must cast the root to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView participants;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView lengthSubtitle;

  @NonNull
  public final LinearLayout poiContainer;

  /**
   * No adapter or layout manager is set here; the binding only supplies the RecyclerView as found
   * in the layout.
   */
  @NonNull
  public final RecyclerView poiRecycler;

  /**
   * Called only from bind with views it has found, so every field is non-null. The parameter order
   * matches the lookup order in bind, which keeps the final constructor call easy to check against
   * the lookups.
   */
  private FragmentRaceDetailBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bottomSheet,
      @NonNull TextView raceName,
      @NonNull TextView participants,
      @NonNull MaterialButton actionButton,
      @NonNull CircularProgressIndicator loadingIndicator,
      @NonNull TextView length,
      @NonNull TextView lengthSubtitle,
      @NonNull LinearLayout poiContainer,
      @NonNull RecyclerView poiRecycler) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.raceName = raceName;
    this.participants = participants;
    this.actionButton = actionButton;
    this.loadingIndicator = loadingIndicator;
    this.length = length;
    this.lengthSubtitle = lengthSubtitle;
    this.poiContainer = poiContainer;
    this.poiRecycler = poiRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, which is the view to hand to a bottom-sheet or fragment
    // host.
    return rootView;
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root correct layout params and still
    // returns that root. The addView below then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_race_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRaceDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so a null result breaks out with id naming the
    // missing view. For example, with poi_recycler absent, eight lookups succeed, the ninth
    // returns null, id is left at R.id.poi_recycler, and the exception names that view. Lookups of
    // views that come later in the order are never reached.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.race_name;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.participants;
      TextView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.length_subtitle;
      TextView lengthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lengthSubtitle == null) {
        break missingId;
      }

      id = R.id.poi_container;
      LinearLayout poiContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiContainer == null) {
        break missingId;
      }

      id = R.id.poi_recycler;
      RecyclerView poiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (poiRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise it throws
      // ClassCastException even though every child was found.
      return new FragmentRaceDetailBottomSheetBinding((NestedScrollView) rootView, bottomSheet, raceName, participants, actionButton, loadingIndicator, length, lengthSubtitle, poiContainer, poiRecycler);
    }
    // Runs only after a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
