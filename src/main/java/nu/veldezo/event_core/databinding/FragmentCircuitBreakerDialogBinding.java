/*
 * Holds typed references to the views of the fragment_circuit_breaker_dialog layout: an icon
 * inside its background frame, a title, a progress bar, a countdown text and a close button under
 * a LinearLayout root. The constructor is private, so bind, reached directly or through either
 * inflate overload, is the only way to get an instance, and it throws if any of the six views is
 * absent. Unlike the other bindings, the root is kept private and reached only through getRoot.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * View binding for res/layout/fragment_circuit_breaker_dialog.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentCircuitBreakerDialogBinding implements ViewBinding {
  /**
   * Private, unlike the other fields; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconBackground;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final MaterialButton closeAppButton;

  /**
   * Private, so every instance comes from bind with views that were actually found.
   */
  private FragmentCircuitBreakerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconBackground,
      @NonNull ImageView icon,
      @NonNull TextView titleText,
      @NonNull ProgressBar progress,
      @NonNull TextView countdown,
      @NonNull MaterialButton closeAppButton) {
    this.rootView = rootView;
    this.iconBackground = iconBackground;
    this.icon = icon;
    this.titleText = titleText;
    this.progress = progress;
    this.countdown = countdown;
    this.closeAppButton = closeAppButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one.
   */
  @NonNull
  public static FragmentCircuitBreakerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the parent's layout params apply, then adds the root when asked;
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentCircuitBreakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circuit_breaker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitBreakerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any lookup jumps past the return, with id still holding the id that was not
    // found; e.g. a missing countdown view stops the search before close_app_button.
    missingId: {
      id = R.id.icon_background;
      // The search covers the views below rootView, not rootView itself.
      FrameLayout iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.close_app_button;
      MaterialButton closeAppButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAppButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new FragmentCircuitBreakerDialogBinding((LinearLayout) rootView, iconBackground, icon, titleText, progress, countdown, closeAppButton);
    }
    // getResourceName gives the package:type/name form of the id that failed, used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
