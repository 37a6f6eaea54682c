/*
 * Binds the fragment_profile_setup_start_number layout: a subtitle, an included start-number input
 * wrapped in FragmentStartNumberInputBinding, a connect button typed as EventButton and a skip
 * button. bind resolves these four in order, building the nested binding as soon as its include
 * root is found. It throws with the name of the first missing id. The constructor also publishes
 * the subtitle as title and the nested binding as input, so two names reach each of those objects.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for res/layout/fragment_profile_setup_start_number.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProfileSetupStartNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same TextView is later exposed as title; there is no separate title view in this binding.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FragmentStartNumberInputBinding startNumberLayout;

  @NonNull
  public final EventButton connectButton;

  @NonNull
  public final MaterialButton skipButton;

  /** The title and the start number input under the names the page's helpers read. */
  @NonNull
  public final TextView title;

  @NonNull
  public final FragmentStartNumberInputBinding input;

  /**
   * Every argument comes from a lookup in bind that has already succeeded. title and input are
   * assigned the very same objects as subtitle and startNumberLayout, so text or state changed
   * through either name affects the one view or binding.
   */
  private FragmentProfileSetupStartNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitle,
      @NonNull FragmentStartNumberInputBinding startNumberLayout,
      @NonNull EventButton connectButton,
      @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.startNumberLayout = startNumberLayout;
    this.connectButton = connectButton;
    this.skipButton = skipButton;
    this.title = subtitle;
    this.input = startNumberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false gives correct layout params while returning the root
    // itself. The manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_setup_start_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupStartNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The include's root is found first and only then handed to
      // FragmentStartNumberInputBinding.bind. If that nested bind throws, the exception leaves
      // this method directly instead of breaking to the message below.
      id = R.id.start_number_layout;
      View startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }
      FragmentStartNumberInputBinding binding_startNumberLayout = FragmentStartNumberInputBinding.bind(startNumberLayout);

      id = R.id.connect_button;
      EventButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      // Typed as MaterialButton, while connectButton is an EventButton, so the two buttons may be
      // of different classes in the layout.
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      return new FragmentProfileSetupStartNumberBinding((LinearLayout) rootView, subtitle, binding_startNumberLayout, connectButton, skipButton);
    }
    // Reached only by a break, with id still holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
