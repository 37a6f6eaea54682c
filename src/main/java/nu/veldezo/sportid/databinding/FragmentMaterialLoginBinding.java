/*
 * Builds or wraps the login layout and collects final, typed references to its nine child views in
 * one holder, so screen code reaches them without repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by ID, throws at the first one it
 * cannot find, and then hands the root and every child to the private constructor. Instances share
 * no state, and each call returns a new holder tied to the views it was given.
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
 * View binding of R.layout.fragment_material_login, written as the view-binding generator would write it.
 */
public final class FragmentMaterialLoginBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView because bind casts the layout root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout email;

  /**
   * The editable field is bound separately from the email TextInputLayout, so callers can work
   * with the text and with the outer layout each through its own reference.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ProgressBar loginButtonProgress;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so each public
   * field holds a non-null view for the life of the binding.
   */
  private FragmentMaterialLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull MaterialButton forgotPasswordButton) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.email = email;
    this.emailInput = emailInput;
    this.password = password;
    this.passwordInput = passwordInput;
    this.loginButton = loginButton;
    this.loginButtonProgress = loginButtonProgress;
    this.forgotPasswordButton = forgotPasswordButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only lets the inflater
    // create matching layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_material_login, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialLoginBinding bind(@NonNull View rootView) {
    // Lookups follow field order and the first null ends the method. If both back and title were
    // absent, the message would name only back, as a resource name of the form package:id/back.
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
    TextInputLayout password = rootView.findViewById(R.id.password);
    if (password == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password)));
    }
    TextInputEditText passwordInput = rootView.findViewById(R.id.password_input);
    if (passwordInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password_input)));
    }
    MaterialButton loginButton = rootView.findViewById(R.id.login_button);
    if (loginButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.login_button)));
    }
    ProgressBar loginButtonProgress = rootView.findViewById(R.id.login_button_progress);
    if (loginButtonProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.login_button_progress)));
    }
    MaterialButton forgotPasswordButton = rootView.findViewById(R.id.forgot_password_button);
    if (forgotPasswordButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.forgot_password_button)));
    }
    // The cast comes after every lookup, so a root of another type that still holds all nine IDs
    // fails here with ClassCastException instead of the NullPointerException above.
    return new FragmentMaterialLoginBinding((ScrollView) rootView, back, title, email, emailInput, password, passwordInput, loginButton, loginButtonProgress, forgotPasswordButton);
  }
}
