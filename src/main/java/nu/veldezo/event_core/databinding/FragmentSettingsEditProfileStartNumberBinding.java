/*
 * Binds the start-number settings layout, inflated from R.layout.fragment_settings_edit_fensavan
 * and rooted in a LinearLayout. It holds the back button, title, a nested start-number input
 * binding, connect and disconnect buttons and a loader. bind resolves the six children in order
 * and wraps the start_number_layout view in FragmentStartNumberInputBinding. It constructs the
 * binding only after the last lookup succeeds. The inflate overloads feed the inflated root into
 * bind.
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

/**
 * View binding for res/layout/fragment_settings_edit_fensavan.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSettingsEditProfileStartNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView title;

  /**
   * Holds the nested binding built from start_number_layout, not the container view itself.
   */
  @NonNull
  public final FragmentStartNumberInputBinding startNumberLayout;

  /**
   * connectButton and disconnectButton are two separate EventButton views under their own ids, and
   * both must exist in the layout.
   */
  @NonNull
  public final EventButton connectButton;

  @NonNull
  public final EventButton disconnectButton;

  @NonNull
  public final ProgressBar loader;

  private FragmentSettingsEditProfileStartNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton back,
      @NonNull TextView title,
      @NonNull FragmentStartNumberInputBinding startNumberLayout,
      @NonNull EventButton connectButton,
      @NonNull EventButton disconnectButton,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.startNumberLayout = startNumberLayout;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so the root
    // handed to bind is the inflated view.
    View root = inflater.inflate(R.layout.fragment_settings_edit_fensavan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditProfileStartNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.start_number_layout;
      // Kept as a plain View; only its presence is checked before it is passed to the nested bind.
      View startNumberLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayoutView == null) {
        break missingId;
      }
      // Runs before connect_button, disconnect_button and loader are checked, so a later missing
      // view still throws after this nested bind.
      FragmentStartNumberInputBinding startNumberLayout = FragmentStartNumberInputBinding.bind(startNumberLayoutView);

      id = R.id.connect_button;
      EventButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      // Checked after connect_button, so a tree lacking both buttons reports connect_button.
      id = R.id.disconnect_button;
      EventButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentSettingsEditProfileStartNumberBinding((LinearLayout) rootView, back, title, startNumberLayout, connectButton, disconnectButton, loader);
    }
    // The message names the first missing id in lookup order, such as R.id.title when back exists
    // but title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
