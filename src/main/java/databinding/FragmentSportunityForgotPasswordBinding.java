/*
 * Binds fragment_veldezo_forgot_password, rooted in a ScrollView, to typed fields, with its email
 * control a VeldezoInput exposed under two field names. bind looks up five ids with findViewById
 * and throws NullPointerException naming the first one absent. It then passes the single email
 * view to the private constructor, which stores it in both email and emailInput.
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
import nu.veldezo.shared.components.VeldezoInput;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_veldezo_forgot_password, written as the view-binding generator would write it.
 */
public final class FragmentSportunityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final VeldezoInput email;

  /** The email field again, under the name the Java observers read it by. */
  @NonNull
  public final VeldezoInput emailInput;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final ProgressBar resetProgress;

  /**
   * Takes the email view once; there is no separate id for emailInput, so bind needs only five
   * lookups.
   */
  private FragmentSportunityForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull VeldezoInput email, @NonNull MaterialButton resetButton, @NonNull ProgressBar resetProgress) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.email = email;
    // Both fields reference the same VeldezoInput, so anything done through one is seen through
    // the other.
    this.emailInput = email;
    this.resetButton = resetButton;
    this.resetProgress = resetProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportunityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportunityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout name differs from the class name. Inflation never attaches here, and the manual
    // addView keeps root equal to the layout's own root, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_veldezo_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportunityForgotPasswordBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, and each check throws at once, so later ids are
    // not looked up after a failure.
    ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back)));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    VeldezoInput email = rootView.findViewById(R.id.email);
    if (email == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email)));
    }
    MaterialButton resetButton = rootView.findViewById(R.id.reset_button);
    if (resetButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset_button)));
    }
    ProgressBar resetProgress = rootView.findViewById(R.id.reset_progress);
    if (resetProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset_progress)));
    }
    // Cast to ScrollView; a layout with another root type throws ClassCastException here after all
    // lookups have passed.
    return new FragmentSportunityForgotPasswordBinding((ScrollView) rootView, back, title, email, resetButton, resetProgress);
  }
}
