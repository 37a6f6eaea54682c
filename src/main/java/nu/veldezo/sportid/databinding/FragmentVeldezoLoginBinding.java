/*
 * Builds or wraps the login layout variant whose email and password entries are single
 * VeldezoInput views, and holds typed references to its seven child views. Both inflate overloads
 * build the tree and call bind. bind finds each child by ID in field order, throws a
 * NullPointerException naming the first missing ID, and then constructs the holder with the root
 * cast to ScrollView.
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
import nu.veldezo.shared.components.VeldezoInput;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_veldezo_login, written as the view-binding generator would write it.
 */
public final class FragmentVeldezoLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Bound as one VeldezoInput per entry, with no separate inner text-field reference like the one
   * the other login binding has.
   */
  @NonNull
  public final VeldezoInput email;

  @NonNull
  public final VeldezoInput password;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * Separate from loginButton; nothing in the binding ties the visibility of the two together.
   */
  @NonNull
  public final ProgressBar loginButtonProgress;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  private FragmentVeldezoLoginBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull VeldezoInput email, @NonNull VeldezoInput password, @NonNull MaterialButton loginButton, @NonNull ProgressBar loginButtonProgress, @NonNull MaterialButton forgotPasswordButton) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.email = email;
    this.password = password;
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
  public static FragmentVeldezoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout_ attributes and nothing is
    // attached; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_veldezo_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoLoginBinding bind(@NonNull View rootView) {
    ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back)));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    // The result is assigned to a VeldezoInput variable, so a view under this ID that is not a
    // VeldezoInput fails the implicit cast with ClassCastException before the null check runs.
    VeldezoInput email = rootView.findViewById(R.id.email);
    if (email == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email)));
    }
    VeldezoInput password = rootView.findViewById(R.id.password);
    if (password == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password)));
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
    // The root cast comes last, so it fails only after all seven lookups have succeeded on a root
    // that is not a ScrollView.
    return new FragmentVeldezoLoginBinding((ScrollView) rootView, back, title, email, password, loginButton, loginButtonProgress, forgotPasswordButton);
  }
}
