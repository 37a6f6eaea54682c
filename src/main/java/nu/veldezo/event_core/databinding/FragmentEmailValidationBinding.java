/*
 * Wraps the email validation layout, whose root is a LinearLayout, in a binding with five typed
 * child fields. Both inflate overloads inflate fragment_email_validation without attaching, add it
 * to the parent if asked, and pass it to bind. bind looks up icon, email, loader, confirmButton
 * and resendButton in that order and throws, naming the first one that is absent.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_email_validation.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentEmailValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView email;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton resendButton;

  /**
   * Takes the views in bind's lookup order; code outside the class must go through inflate or
   * bind.
   */
  private FragmentEmailValidationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull TextView email,
      @NonNull ProgressBar loader,
      @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton resendButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.email = email;
    this.loader = loader;
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_validation, parent, false);
    // parent must be non-null when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If email were missing, the icon check passes, id is set to the email id, the null check
    // breaks out, and the code after the block names that id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      MaterialButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise the cast fails, after all five views were
      // found.
      return new FragmentEmailValidationBinding((LinearLayout) rootView, icon, email, loader, confirmButton, resendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat to the resource name, e.g. the prefix
    // followed by a name of the form package:id/resend_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
