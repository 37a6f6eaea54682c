/*
 * Binds the fragment_profile_setup_image layout: a title, a circle container with an initials text
 * and an image, a description and two action buttons. bind resolves the seven children in a fixed
 * order, stops at the first missing id and throws with that id's resource name. Both inflate
 * methods end in bind. The constructor also exposes the two MaterialButton fields under a second
 * name as EventButton. That requires the layout to declare those two views as EventButton.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * View binding for res/layout/fragment_profile_setup_image.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProfileSetupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout circleContainer;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton addConfirmButton;

  @NonNull
  public final MaterialButton skipChangeButton;

  /** The same two buttons under the names the page's observers read. */
  @NonNull
  public final EventButton photoButton;

  @NonNull
  public final EventButton secondaryButton;

  /**
   * Takes only views that bind has already found, so every field is non-null. Each parameter lines
   * up with one lookup in bind, in the same order, so adding a view means changing the field list,
   * this signature and bind together.
   */
  private FragmentProfileSetupImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull FrameLayout circleContainer,
      @NonNull TextView initials,
      @NonNull ImageView image,
      @NonNull TextView description,
      @NonNull MaterialButton addConfirmButton,
      @NonNull MaterialButton skipChangeButton) {
    this.rootView = rootView;
    this.title = title;
    this.circleContainer = circleContainer;
    this.initials = initials;
    this.image = image;
    this.description = description;
    this.addConfirmButton = addConfirmButton;
    this.skipChangeButton = skipChangeButton;
    // photoButton and addConfirmButton end up as one object, as do secondaryButton and
    // skipChangeButton, so a listener or text set through one name is seen through the other. If
    // the layout holds a plain MaterialButton under either id, these casts throw
    // ClassCastException and bind fails with it.
    this.photoButton = (EventButton) addConfirmButton;
    this.secondaryButton = (EventButton) skipChangeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params but
    // still returns the root itself. The manual addView then attaches it, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_setup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup and left unchanged on a break, so the code after this
    // block knows which view was missing. For example, if only description is absent, the lookups
    // of title, circle container, initials and image succeed, id is left at R.id.description, and
    // the message names that view.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.circle_container;
      FrameLayout circleContainer = ViewBindings.findChildViewById(rootView, id);
      if (circleContainer == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.add_confirm_button;
      MaterialButton addConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (addConfirmButton == null) {
        break missingId;
      }

      id = R.id.skip_change_button;
      MaterialButton skipChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (skipChangeButton == null) {
        break missingId;
      }

      return new FragmentProfileSetupImageBinding((LinearLayout) rootView, title, circleContainer, initials, image, description, addConfirmButton, skipChangeButton);
    }
    // getResourceName gives the full package:id/name form of the missing id, so the message points
    // to the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
