/*
 * Binds the Material change-password screen: a ScrollView root with a back icon, a title, two
 * text-field layouts with their text inputs for the current and new password, and a save button
 * with its progress bar. inflate inflates the layout detached, attaches it only when asked, and
 * passes the root to bind. bind looks up every view by id and fails on the first one that is
 * missing, so a layout change that drops or renames an id breaks binding at runtime. Only bind
 * creates instances.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_material_change_password, written as the view-binding generator would write it.
 */
public final class FragmentMaterialChangePasswordBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; callers reach it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout currentPassword;

  @NonNull
  public final TextInputEditText currentPasswordInput;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputEditText newPasswordInput;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ProgressBar saveButtonProgress;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private FragmentMaterialChangePasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextInputLayout currentPassword, @NonNull TextInputEditText currentPasswordInput, @NonNull TextInputLayout newPassword, @NonNull TextInputEditText newPasswordInput, @NonNull MaterialButton saveButton, @NonNull ProgressBar saveButtonProgress) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.currentPassword = currentPassword;
    this.currentPasswordInput = currentPasswordInput;
    this.newPassword = newPassword;
    this.newPasswordInput = newPasswordInput;
    this.saveButton = saveButton;
    this.saveButtonProgress = saveButtonProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent; the
    // manual addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_material_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialChangePasswordBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree, so each view may sit at any depth under the root. A
    // missing one throws NullPointerException with the resource name of its id, and later lookups
    // never run.
    ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back)));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    // The field layout and its text input are looked up by separate ids, so both ids must be
    // present.
    TextInputLayout currentPassword = rootView.findViewById(R.id.current_password);
    if (currentPassword == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.current_password)));
    }
    TextInputEditText currentPasswordInput = rootView.findViewById(R.id.current_password_input);
    if (currentPasswordInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.current_password_input)));
    }
    TextInputLayout newPassword = rootView.findViewById(R.id.new_password);
    if (newPassword == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.new_password)));
    }
    TextInputEditText newPasswordInput = rootView.findViewById(R.id.new_password_input);
    if (newPasswordInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.new_password_input)));
    }
    MaterialButton saveButton = rootView.findViewById(R.id.save_button);
    if (saveButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.save_button)));
    }
    // The progress bar is required like the other views, even if it starts hidden.
    ProgressBar saveButtonProgress = rootView.findViewById(R.id.save_button_progress);
    if (saveButtonProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.save_button_progress)));
    }
    // The root is cast to ScrollView only after every lookup succeeds; a root of another type
    // throws ClassCastException here.
    return new FragmentMaterialChangePasswordBinding((ScrollView) rootView, back, title, currentPassword, currentPasswordInput, newPassword, newPasswordInput, saveButton, saveButtonProgress);
  }
}
