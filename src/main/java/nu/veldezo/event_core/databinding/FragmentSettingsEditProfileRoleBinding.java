/*
 * Binds the role-edit settings layout, rooted in a LinearLayout, to its back button, a nested
 * role-toggle binding, save button and loader. bind resolves the children in order. It finds the
 * toggle container as a plain View and hands it to ProfileSetupRoleTogglesBinding.bind, so the
 * stored field is that nested binding rather than the raw view. Both inflate overloads end in
 * bind.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * View binding for res/layout/fragment_settings_edit_profile_role.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSettingsEditProfileRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * A nested binding, not a view; reach the toggle container's own children through it.
   */
  @NonNull
  public final ProfileSetupRoleTogglesBinding toggleContainer;

  @NonNull
  public final EventButton saveButton;

  @NonNull
  public final ProgressBar loader;

  private FragmentSettingsEditProfileRoleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton back,
      @NonNull ProfileSetupRoleTogglesBinding toggleContainer,
      @NonNull EventButton saveButton,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.back = back;
    this.toggleContainer = toggleContainer;
    this.saveButton = saveButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards returns the inflated root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toggle_container;
      // Typed as View because only its presence is checked here; the nested binding takes it from
      // there.
      View toggleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainerView == null) {
        break missingId;
      }
      // Runs before save_button and loader are checked, so the nested bind happens even when a
      // later lookup then fails.
      ProfileSetupRoleTogglesBinding toggleContainer = ProfileSetupRoleTogglesBinding.bind(toggleContainerView);

      id = R.id.save_button;
      EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentSettingsEditProfileRoleBinding((LinearLayout) rootView, back, toggleContainer, saveButton, loader);
    }
    // id here is one of the four top-level ids assigned in this method; ids inside the nested
    // binding are never assigned to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
