/*
 * Builds or wraps the image layout, whose root is a LinearLayout rather than a ScrollView, and
 * holds typed references to its seven child views. Both inflate overloads build the tree and call
 * bind. bind finds each child by ID in field order, throws a NullPointerException naming the first
 * ID it cannot find, and then constructs the holder with the cast root. Every field is final and
 * set once.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_veldezo_image, written as the view-binding generator would write it.
 */
public final class FragmentVeldezoImageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match both the cast at the end of bind and the narrowed return type
   * of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than a button class, so only View-level click handling applies to
   * it.
   */
  @NonNull
  public final ImageView closeImageButton;

  /**
   * The FrameLayout and the cameraIcon ImageView are bound separately, so either can be shown,
   * hidden or given listeners on its own.
   */
  @NonNull
  public final FrameLayout circleOverlay;

  @NonNull
  public final ImageView cameraIcon;

  /**
   * selectAndStartButton and selectAndStartLoader are distinct views; the binding does not switch
   * between them.
   */
  @NonNull
  public final MaterialButton selectAndStartButton;

  @NonNull
  public final ProgressBar selectAndStartLoader;

  @NonNull
  public final MaterialButton skip;

  @NonNull
  public final MaterialButton reset;

  private FragmentVeldezoImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageButton, @NonNull FrameLayout circleOverlay, @NonNull ImageView cameraIcon, @NonNull MaterialButton selectAndStartButton, @NonNull ProgressBar selectAndStartLoader, @NonNull MaterialButton skip, @NonNull MaterialButton reset) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.circleOverlay = circleOverlay;
    this.cameraIcon = cameraIcon;
    this.selectAndStartButton = selectAndStartButton;
    this.selectAndStartLoader = selectAndStartLoader;
    this.skip = skip;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout_ attributes and nothing is
    // attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the layout params. With attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_veldezo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoImageBinding bind(@NonNull View rootView) {
    ImageView closeImageButton = rootView.findViewById(R.id.close_image_button);
    if (closeImageButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.close_image_button)));
    }
    FrameLayout circleOverlay = rootView.findViewById(R.id.circle_overlay);
    if (circleOverlay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.circle_overlay)));
    }
    ImageView cameraIcon = rootView.findViewById(R.id.camera_icon);
    if (cameraIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.camera_icon)));
    }
    MaterialButton selectAndStartButton = rootView.findViewById(R.id.select_and_start_button);
    if (selectAndStartButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.select_and_start_button)));
    }
    ProgressBar selectAndStartLoader = rootView.findViewById(R.id.select_and_start_loader);
    if (selectAndStartLoader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.select_and_start_loader)));
    }
    // skip and reset are required like every other child, so a layout without either one makes
    // bind throw with that ID named.
    MaterialButton skip = rootView.findViewById(R.id.skip);
    if (skip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.skip)));
    }
    MaterialButton reset = rootView.findViewById(R.id.reset);
    if (reset == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset)));
    }
    // A root that holds all seven IDs but is not a LinearLayout, for example a ScrollView, passes
    // every lookup and fails here with ClassCastException.
    return new FragmentVeldezoImageBinding((LinearLayout) rootView, closeImageButton, circleOverlay, cameraIcon, selectAndStartButton, selectAndStartLoader, skip, reset);
  }
}
