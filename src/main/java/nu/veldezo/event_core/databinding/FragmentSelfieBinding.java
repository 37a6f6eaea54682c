/*
 * Binds the selfie fragment layout: a camera preview, shutter and flip-camera buttons, a back
 * action button, a progress loader, an overlay pager and an overlay list. The included
 * confirmation layout is exposed as a nested SelfieConfirmationBinding rather than a plain view.
 * inflate builds the tree and passes the root to bind, which resolves eight children in order. For
 * the confirmation container, bind delegates to the nested binding's own bind. A missing view
 * makes bind throw with the name of the first id not found.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.fotoapparat.view.CameraView;
import nu.veldezo.event_core.components.EventActionButton;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_selfie, written as the view-binding generator would write it.
 */
public final class FragmentSelfieBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it gets to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final ImageButton buttonFlipCamera;

  @NonNull
  public final ImageButton buttonShutter;

  @NonNull
  public final CameraView cameraView;

  /**
   * Holds a nested binding, not a view: bind finds the container by id and lets
   * SelfieConfirmationBinding.bind resolve the views inside it.
   */
  @NonNull
  public final SelfieConfirmationBinding confirmationContainer;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ViewPager2 overlayPager;

  @NonNull
  public final RecyclerView overlayRecycler;

  /**
   * Stores the arguments without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public FragmentSelfieBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull ImageButton buttonFlipCamera, @NonNull ImageButton buttonShutter, @NonNull CameraView cameraView, @NonNull SelfieConfirmationBinding confirmationContainer, @NonNull ProgressBar loader, @NonNull ViewPager2 overlayPager, @NonNull RecyclerView overlayRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.buttonFlipCamera = buttonFlipCamera;
    this.buttonShutter = buttonShutter;
    this.cameraView = cameraView;
    this.confirmationContainer = confirmationContainer;
    this.loader = loader;
    this.overlayPager = overlayPager;
    this.overlayRecycler = overlayRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; the branch below adds the root to parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break leaves it naming the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonFlipCamera;
      ImageButton buttonFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonFlipCamera == null) {
        break missingId;
      }

      id = R.id.buttonShutter;
      ImageButton buttonShutter = ViewBindings.findChildViewById(rootView, id);
      if (buttonShutter == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.confirmationContainer;
      // Found as a plain View because only its children are typed; the null check runs first, so a
      // missing container is reported under its own id.
      View confirmationContainerView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainerView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here. It leaves this method before
      // loader and the later views are looked up.
      SelfieConfirmationBinding confirmationContainer = SelfieConfirmationBinding.bind(confirmationContainerView);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.overlayPager;
      ViewPager2 overlayPager = ViewBindings.findChildViewById(rootView, id);
      if (overlayPager == null) {
        break missingId;
      }

      id = R.id.overlayRecycler;
      RecyclerView overlayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecycler == null) {
        break missingId;
      }

      return new FragmentSelfieBinding((FrameLayout) rootView, back, buttonFlipCamera, buttonShutter, cameraView, confirmationContainer, loader, overlayPager, overlayRecycler);
    }
    // Example: with overlayPager absent, the block exits at the seventh check and the message ends
    // in …:id/overlayPager; overlayRecycler is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
