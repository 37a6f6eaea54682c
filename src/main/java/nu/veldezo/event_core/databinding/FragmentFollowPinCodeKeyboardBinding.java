/*
 * Binds the PIN code keyboard layout: a LinearLayout root containing a GridLayout and avatar and
 * follow images. It can be inflated on its own, and FragmentFollowPinCodeBinding.bind also creates
 * it as a nested binding on an included view. bind looks up the three children inside the given
 * root and returns a populated instance, or throws NullPointerException naming the first one
 * missing.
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
 * View binding for res/layout/fragment_follow_pin_code_keyboard.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentFollowPinCodeKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The keypad grid; bind checks only that it exists, not which keys it contains.
   */
  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView followImage;

  private FragmentFollowPinCodeKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout grid,
      @NonNull ImageView avatar,
      @NonNull ImageView followImage) {
    this.rootView = rootView;
    this.grid = grid;
    this.avatar = avatar;
    this.followImage = followImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPinCodeKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_pin_code_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPinCodeKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ViewBindings.findChildViewById searches only rootView's descendants, so when this is called
    // on an included keyboard view, views with the same ids elsewhere on the parent screen are not
    // matched.
    missingId: {
      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_image;
      ImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and FragmentFollowPinCodeBinding depends on
      // that when it passes in its included keyboard view.
      return new FragmentFollowPinCodeKeyboardBinding((LinearLayout) rootView, grid, avatar, followImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
