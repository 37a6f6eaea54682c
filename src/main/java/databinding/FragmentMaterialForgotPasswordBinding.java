/*
 * Gives typed, non-null access to the views of the fragment_material_forgot_password layout, whose
 * root is a ScrollView. Both inflate overloads end in bind. bind looks up each required child by
 * id and throws NullPointerException naming the first id it cannot find. Only after every lookup
 * succeeds does it call the private constructor, so every instance holds a complete set of views.
 * All fields are final, so one instance stays tied to the single view tree it was bound from.
 */
package databinding;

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
 * View binding of R.layout.fragment_material_forgot_password, written as the view-binding generator would write it.
 */
public final class FragmentMaterialForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to ScrollView, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * The TextInputLayout and the TextInputEditText are looked up under separate ids, email and
   * email_input, and bind requires both.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final ProgressBar resetProgress;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private FragmentMaterialForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull MaterialButton resetButton, @NonNull ProgressBar resetProgress) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.email = email;
    this.emailInput = emailInput;
    this.resetButton = resetButton;
    this.resetProgress = resetProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the root get layout params for it,
    // and attaching by hand afterwards keeps root pointing at the inflated layout rather than at
    // parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_material_forgot_password, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialForgotPasswordBinding bind(@NonNull View rootView) {
    // findViewById on the root also matches the root itself. Each check throws at once, in field
    // order, so the message always reports the first missing id in that order and later ids are
    // never looked up.
    ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back)));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    TextInputLayout email = rootView.findViewById(R.id.email);
    if (email == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email)));
    }
    TextInputEditText emailInput = rootView.findViewById(R.id.email_input);
    if (emailInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_input)));
    }
    MaterialButton resetButton = rootView.findViewById(R.id.reset_button);
    if (resetButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset_button)));
    }
    ProgressBar resetProgress = rootView.findViewById(R.id.reset_progress);
    if (resetProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset_progress)));
    }
    return new FragmentMaterialForgotPasswordBinding((ScrollView) rootView, back, title, email, emailInput, resetButton, resetProgress);
  }
}
