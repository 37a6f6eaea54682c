/*
 * Binds the create-profile bottom-sheet layout, whose root is a NestedScrollView holding a
 * container, a description text and a create-profile button. The inflate overloads create the tree
 * and pass the root to bind. bind resolves the three children in order and returns a binding only
 * when all exist. Otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_selfie_create_profile_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSelfieCreateProfileBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to NestedScrollView, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton createProfileButton;

  /**
   * Reached only from bind once all three lookups have succeeded.
   */
  private FragmentSelfieCreateProfileBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container,
      @NonNull TextView description,
      @NonNull MaterialButton createProfileButton) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.createProfileButton = createProfileButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true, the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_selfie_create_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieCreateProfileBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the view that was not found.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.create_profile_button;
      MaterialButton createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      return new FragmentSelfieCreateProfileBottomSheetBinding((NestedScrollView) rootView, container, description, createProfileButton);
    }
    // For example, if create_profile_button is absent, the third check breaks and the message ends
    // with …:id/create_profile_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
