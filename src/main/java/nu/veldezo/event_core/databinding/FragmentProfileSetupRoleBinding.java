/*
 * Binds the fragment_profile_setup_role layout: a title, an included block of role toggles wrapped
 * in its own ProfileSetupRoleTogglesBinding, and a next button typed as EventButton. bind resolves
 * the title, the include's root, the nested binding and the button in that order. It throws with
 * the resource name of the first id it cannot find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * View binding for res/layout/fragment_profile_setup_role.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProfileSetupRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProfileSetupRoleTogglesBinding toggleContainer;

  /**
   * Typed as EventButton, so bind's generic lookup casts the found view to that type. A layout
   * that declares next_button as any other view class fails at that assignment with
   * ClassCastException.
   */
  @NonNull
  public final EventButton nextButton;

  /**
   * Receives only views that bind has already checked, so no field is null once construction
   * finishes.
   */
  private FragmentProfileSetupRoleBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ProfileSetupRoleTogglesBinding toggleContainer, @NonNull EventButton nextButton) {
    this.rootView = rootView;
    this.title = title;
    this.toggleContainer = toggleContainer;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the call returns the
    // layout root. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      View toggleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainerView == null) {
        break missingId;
      }
      // Only the include's root id is checked at this level. Anything the nested bind throws
      // leaves bind directly, with no message built from this method's id variable.
      ProfileSetupRoleTogglesBinding toggleContainer = ProfileSetupRoleTogglesBinding.bind(toggleContainerView);

      id = R.id.next_button;
      EventButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentProfileSetupRoleBinding((LinearLayout) rootView, title, toggleContainer, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the id that was being looked up when the break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
