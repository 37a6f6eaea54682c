/*
 * Binds the fragment_events_filter_map layout: a map container, back button, search input, filter
 * button, and a filter bottom sheet exposed through its own nested binding. inflate creates the
 * layout and passes the root to bind. bind finds five IDs in order, then binds the sheet's subtree
 * with FragmentEventsFilterMapSheetBinding.bind before constructing this binding. A missing ID at
 * this level is reported by name in a NullPointerException.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_events_filter_map.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentZalleVikBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so a layout with a different root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText searchBarInput;

  @NonNull
  public final ImageButton filterButton;

  /**
   * This is a binding object, not a view. It is created by
   * FragmentEventsFilterMapSheetBinding.bind from the view found under filter_bottom_sheet.
   */
  @NonNull
  public final FragmentEventsFilterMapSheetBinding filterBottomSheet;

  private FragmentZalleVikBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView map,
      @NonNull ImageButton back,
      @NonNull EditText searchBarInput,
      @NonNull ImageButton filterButton,
      @NonNull FragmentEventsFilterMapSheetBinding filterBottomSheet) {
    this.rootView = rootView;
    this.map = map;
    this.back = back;
    this.searchBarInput = searchBarInput;
    this.filterButton = filterButton;
    this.filterBottomSheet = filterBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZalleVikBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the root detached. The caller places getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZalleVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from this class's name. Inflating with attach false returns
    // that layout's root for bind to cast.
    View root = inflater.inflate(R.layout.fragment_events_filter_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZalleVikBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every search, so a break leaves it naming the view that was not found.
    // If map and back exist but search_bar_input does not, the error names search_bar_input and
    // the filter views are never searched.
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search_bar_input;
      EditText searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet;
      // Looked up as a plain View because only its presence is checked here. The typed access to
      // its children comes from the nested binding made next.
      View filterBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheet == null) {
        break missingId;
      }
      // Runs only after filter_bottom_sheet was found. Any exception thrown inside this nested
      // bind passes out of this method unchanged, not through the missing-view message below.
      FragmentEventsFilterMapSheetBinding binding_filterBottomSheet = FragmentEventsFilterMapSheetBinding.bind(filterBottomSheet);

      return new FragmentZalleVikBinding((CoordinatorLayout) rootView, map, back, searchBarInput, filterButton, binding_filterBottomSheet);
    }
    // Reached only by a break at this level. The resource name of the ID left in id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
