/*
 * Binds the PIN-code settings layout, rooted in a FrameLayout. It holds the close button, three
 * TextViews for initials, name and status, nested bindings for the indicator and keyboard, and a
 * progress indicator. bind resolves seven children in order and wraps the indicator and keyboard
 * views in their own binding's bind as soon as each is found. The binding is built only after
 * every lookup returns non-null, and a missing child raises a NullPointerException naming it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_settings_pin_code.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSettingsPinCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  /**
   * Nested bindings: indicator wraps the view under R.id.indicator, and keyboard wraps the one
   * under R.id.keyboard.
   */
  @NonNull
  public final FragmentFollowPinCodeIndicatorBinding indicator;

  @NonNull
  public final FragmentSettingsPinCodeKeyboardBinding keyboard;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Arguments match the field order; bind passes the nested bindings, not their root views.
   */
  private FragmentSettingsPinCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton close,
      @NonNull TextView initials, @NonNull TextView name, @NonNull TextView status,
      @NonNull FragmentFollowPinCodeIndicatorBinding indicator,
      @NonNull FragmentSettingsPinCodeKeyboardBinding keyboard, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.close = close;
    this.initials = initials;
    this.name = name;
    this.status = status;
    this.indicator = indicator;
    this.keyboard = keyboard;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. addView below attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The locals indicator and keyboard hold raw views, while binding_indicator and
      // binding_keyboard hold the wrapped bindings passed to the constructor.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      FragmentFollowPinCodeIndicatorBinding binding_indicator = FragmentFollowPinCodeIndicatorBinding.bind(indicator);

      id = R.id.keyboard;
      // Found only after indicator was found and wrapped, so a missing keyboard still fails after
      // that nested bind has run.
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      FragmentSettingsPinCodeKeyboardBinding binding_keyboard = FragmentSettingsPinCodeKeyboardBinding.bind(keyboard);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Cast to FrameLayout, so a layout with another root type throws ClassCastException here.
      return new FragmentSettingsPinCodeBinding((FrameLayout) rootView, close, initials, name, status,
          binding_indicator, binding_keyboard, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
