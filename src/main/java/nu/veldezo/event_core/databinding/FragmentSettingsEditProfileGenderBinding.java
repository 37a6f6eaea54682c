/*
 * Binds the gender-edit settings layout, rooted in a LinearLayout, to its back button, gender
 * input, gender name text, save button and loader. Both inflate overloads inflate the layout and
 * then call bind. bind resolves the five children in order and returns the binding only when all
 * are present. A missing child stops the lookups and raises a NullPointerException naming its
 * resource.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * View binding for res/layout/fragment_settings_edit_profile_gender.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSettingsEditProfileGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final VeldezoInput gender;

  /**
   * A plain TextView rather than a VeldezoInput. The view under R.id.gender_name must be a
   * TextView or subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView genderName;

  @NonNull
  public final EventButton saveButton;

  @NonNull
  public final ProgressBar loader;

  private FragmentSettingsEditProfileGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton back,
      @NonNull VeldezoInput gender,
      @NonNull TextView genderName,
      @NonNull EventButton saveButton,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.back = back;
    this.gender = gender;
    this.genderName = genderName;
    this.saveButton = saveButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment.
   */
  @NonNull
  public static FragmentSettingsEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_edit_profile_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileGenderBinding bind(@NonNull View rootView) {
    int id;
    // This block never ends normally. It leaves either through the return below or through a break
    // to the error path.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.gender;
      VeldezoInput gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      // Checked third, after gender, so when both are missing the error names gender.
      id = R.id.gender_name;
      TextView genderName = ViewBindings.findChildViewById(rootView, id);
      if (genderName == null) {
        break missingId;
      }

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

      // All five arguments are non-null here; the root cast requires a LinearLayout root.
      return new FragmentSettingsEditProfileGenderBinding((LinearLayout) rootView, back, gender, genderName, saveButton, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
