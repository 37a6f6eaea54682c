/*
 * Binds the Material profile-image screen: a LinearLayout root holding a circle container, a
 * background image, a camera icon, a select-and-start button with its loader, and reset and skip
 * buttons. inflate inflates the layout detached, attaches it on request, and calls bind. bind
 * finds each view by id in a fixed order and throws NullPointerException naming the first id it
 * cannot find. It then wraps the views in a new instance.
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
 * View binding of R.layout.fragment_material_image, written as the view-binding generator would write it.
 */
public final class FragmentMaterialImageBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circleContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final MaterialButton selectAndStartButton;

  @NonNull
  public final ProgressBar selectAndStartLoader;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialButton skip;

  /**
   * Private, so instances exist only through bind, after all seven lookups succeed.
   */
  private FragmentMaterialImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout circleContainer, @NonNull ImageView backgroundImage, @NonNull ImageView cameraIcon, @NonNull MaterialButton selectAndStartButton, @NonNull ProgressBar selectAndStartLoader, @NonNull MaterialButton reset, @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.circleContainer = circleContainer;
    this.backgroundImage = backgroundImage;
    this.cameraIcon = cameraIcon;
    this.selectAndStartButton = selectAndStartButton;
    this.selectAndStartLoader = selectAndStartLoader;
    this.reset = reset;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which bind needs. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialImageBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order. For example, a layout missing both reset and skip reports
    // only reset, because the reset check throws first.
    FrameLayout circleContainer = rootView.findViewById(R.id.circle_container);
    if (circleContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.circle_container)));
    }
    ImageView backgroundImage = rootView.findViewById(R.id.background_image);
    if (backgroundImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.background_image)));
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
    MaterialButton reset = rootView.findViewById(R.id.reset);
    if (reset == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reset)));
    }
    MaterialButton skip = rootView.findViewById(R.id.skip);
    if (skip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.skip)));
    }
    // The cast to LinearLayout happens last; a root of any other type throws ClassCastException
    // after the child lookups have passed.
    return new FragmentMaterialImageBinding((LinearLayout) rootView, circleContainer, backgroundImage, cameraIcon, selectAndStartButton, selectAndStartLoader, reset, skip);
  }
}
