/*
 * Gives the shortcut detail bottom sheet typed access to its container, loader, content area,
 * title, description and two buttons. inflate creates the layout and passes the root to bind. bind
 * finds seven required IDs in order and then constructs the binding, which also sets one alias
 * field. A missing ID stops the search at that point and surfaces as a NullPointerException naming
 * it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for res/layout/fragment_shortcut_detail_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build). text is the description under the
 * name the fragment reads.
 */
public final class FragmentShortcutDetailBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the view it receives to FrameLayout, so a layout with a different root type fails
   * with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * text holds the same TextView object as description, not a copy. A change made through either
   * field shows on the one view.
   */
  @NonNull
  public final TextView text;

  /**
   * text has no parameter of its own, because it is filled from description. This keeps bind at
   * seven lookups instead of eight.
   */
  private FragmentShortcutDetailBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ProgressBar loader,
      @NonNull LinearLayout content,
      @NonNull TextView title,
      @NonNull TextView description,
      @NonNull MaterialButton actionButton,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.content = content;
    this.title = title;
    this.description = description;
    this.actionButton = actionButton;
    this.shareButton = shareButton;
    this.text = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root. The optional
    // attach is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_shortcut_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block by break carries the
    // missing ID out. If title is absent, the error names title and description onward are
    // skipped.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new FragmentShortcutDetailBottomSheetBinding((FrameLayout) rootView, container, loader, content, title, description, actionButton, shareButton);
    }
    // This runs only after a break. getResourceName converts the numeric ID left in id into a name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
