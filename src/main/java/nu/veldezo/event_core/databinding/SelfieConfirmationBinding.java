/*
 * Binds the selfie_confirmation layout: a FrameLayout root holding a back control, a checkbox, an
 * image and two buttons of the app's own component types. inflate produces the root and hands it
 * to bind. bind looks up the five children by ID in a fixed order and returns a binding only when
 * all of them are found. Otherwise it throws, naming the first ID that was not found.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.selfie_confirmation, written as the view-binding generator would write it.
 */
public final class SelfieConfirmationBinding implements ViewBinding {
  /**
   * Public, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final CheckBox eventUseCheckbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EventButton shareButton;

  @NonNull
  public final EventButton uploadButton;

  /**
   * Public and unchecked; an instance built here skips the lookups that bind performs.
   */
  public SelfieConfirmationBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull CheckBox eventUseCheckbox, @NonNull ImageView image, @NonNull EventButton shareButton, @NonNull EventButton uploadButton) {
    this.rootView = rootView;
    this.back = back;
    this.eventUseCheckbox = eventUseCheckbox;
    this.image = image;
    this.shareButton = shareButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfieConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout itself, and the parent only lends
    // layout parameters. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.selfie_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order back, eventUseCheckbox, image, shareButton, uploadButton, and
    // the first null breaks out with id still holding that view's ID. These IDs are camelCase, so
    // a failed shareButton lookup reports a name ending in id/shareButton.
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.eventUseCheckbox;
      CheckBox eventUseCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eventUseCheckbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shareButton;
      EventButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      EventButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new SelfieConfirmationBinding((FrameLayout) rootView, back, eventUseCheckbox, image, shareButton, uploadButton);
    }
    // Resolves the failed ID to its resource name for the message. A layout that lacks any of the
    // five views therefore fails at bind time rather than when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
