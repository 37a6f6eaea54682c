/*
 * Gives a fragment typed references to the PIN code keyboard's grid and its two images without
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind either returns
 * a binding with every reference filled in or throws, naming the first required view it could not
 * find.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_settings_pin_code_keyboard.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSettingsPinCodeKeyboardBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is any other type
   * fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView buttonScanQr;

  @NonNull
  public final ImageView followImage;

  private FragmentSettingsPinCodeKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridLayout grid,
      @NonNull ImageView buttonScanQr, @NonNull ImageView followImage) {
    this.rootView = rootView;
    this.grid = grid;
    this.buttonScanQr = buttonScanQr;
    this.followImage = followImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no one-argument inflate overload, so callers always pass a parent and the
   * attach flag themselves.
   */
  @NonNull
  public static FragmentSettingsPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters; attaching,
    // when asked for, happens in the addView step below.
    View root = inflater.inflate(R.layout.fragment_settings_pin_code_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodeKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id set to the missing
    // view. If grid is found but button_scan_qr is not, the message names button_scan_qr and
    // follow_image is never looked up.
    missingId: {
      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.button_scan_qr;
      ImageView buttonScanQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanQr == null) {
        break missingId;
      }

      id = R.id.follow_image;
      ImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      return new FragmentSettingsPinCodeKeyboardBinding((LinearLayout) rootView, grid, buttonScanQr, followImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
