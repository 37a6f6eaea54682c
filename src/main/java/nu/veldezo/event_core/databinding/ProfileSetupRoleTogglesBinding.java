package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.RoleToggle;

/**
 * View binding for res/layout/profile_setup_role_toggles.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class ProfileSetupRoleTogglesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoleToggle toggle1;

  @NonNull
  public final RoleToggle toggle2;

  @NonNull
  public final RoleToggle toggle3;

  /** The same view as {@link #toggle1}, under the name the other callers use. */
  @NonNull
  public final RoleToggle participantToggle;

  /** The same view as {@link #toggle2}, under the name the other callers use. */
  @NonNull
  public final RoleToggle supporterToggle;

  /** The same view as {@link #toggle3}, under the name the other callers use. */
  @NonNull
  public final RoleToggle volunteerToggle;

  private ProfileSetupRoleTogglesBinding(@NonNull LinearLayout rootView, @NonNull RoleToggle toggle1, @NonNull RoleToggle toggle2, @NonNull RoleToggle toggle3) {
    this.rootView = rootView;
    this.toggle1 = toggle1;
    this.toggle2 = toggle2;
    this.toggle3 = toggle3;
    this.participantToggle = toggle1;
    this.supporterToggle = toggle2;
    this.volunteerToggle = toggle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSetupRoleTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSetupRoleTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_setup_role_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSetupRoleTogglesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toggle1;
      RoleToggle toggle1 = ViewBindings.findChildViewById(rootView, id);
      if (toggle1 == null) {
        break missingId;
      }

      id = R.id.toggle2;
      RoleToggle toggle2 = ViewBindings.findChildViewById(rootView, id);
      if (toggle2 == null) {
        break missingId;
      }

      id = R.id.toggle3;
      RoleToggle toggle3 = ViewBindings.findChildViewById(rootView, id);
      if (toggle3 == null) {
        break missingId;
      }

      return new ProfileSetupRoleTogglesBinding((LinearLayout) rootView, toggle1, toggle2, toggle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
