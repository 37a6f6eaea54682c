/*
 * Binds the follow PIN code screen: a FrameLayout root with a close button, a DonutProgress ring,
 * a name label, a loading spinner and two included sub-layouts. The included indicator and
 * keyboard views are found as plain Views and then wrapped by their own binding classes, so this
 * binding holds nested bindings rather than their child views. bind therefore succeeds only when
 * this layout's six ids resolve and the nested keyboard binding also finds its grid, avatar and
 * follow image.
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
import com.github.lzyzsd.circleprogress.DonutProgress;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_follow_pin_code.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentFollowPinCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final TextView name;

  /**
   * Nested binding for the included indicator layout; its root is the view found under
   * R.id.indicator.
   */
  @NonNull
  public final FragmentFollowPinCodeIndicatorBinding indicator;

  @NonNull
  public final FragmentFollowPinCodeKeyboardBinding keyboard;

  @NonNull
  public final ProgressBar loadingIndicator;

  private FragmentFollowPinCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton close,
      @NonNull DonutProgress progress,
      @NonNull TextView name,
      @NonNull FragmentFollowPinCodeIndicatorBinding indicator,
      @NonNull FragmentFollowPinCodeKeyboardBinding keyboard,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.close = close;
    this.progress = progress;
    this.name = name;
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
  public static FragmentFollowPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowPinCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Found as a plain View because the id belongs to an included layout; its concrete type is
      // checked later, by the nested bind's cast.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the later lookups, so a
      // ClassCastException from the indicator cast surfaces before keyboard or loading_indicator
      // are checked.
      FragmentFollowPinCodeIndicatorBinding binding_indicator = FragmentFollowPinCodeIndicatorBinding.bind(indicator);

      id = R.id.keyboard;
      View keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }
      // The keyboard binding searches only inside the included view; if one of its own children is
      // missing, it throws its own NullPointerException naming that child, and this method's
      // id-based message is never reached.
      FragmentFollowPinCodeKeyboardBinding binding_keyboard = FragmentFollowPinCodeKeyboardBinding.bind(keyboard);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The nested bindings are stored in place of the raw included views, so callers reach the
      // included children through indicator and keyboard.
      return new FragmentFollowPinCodeBinding((FrameLayout) rootView, close, progress, name, binding_indicator, binding_keyboard, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
