/*
 * Binds the shortcut list screen's back and FAQ images, share button, divider, recycler and loader
 * to typed fields. inflate creates the layout and hands its root to bind. bind searches six IDs in
 * a set order and either returns the complete binding or throws a NullPointerException naming the
 * first missing ID.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for res/layout/fragment_shortcut_list.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentShortcutListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Typed as plain View, so any kind of view carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressBar loader;

  /**
   * The constructor is private: a binding exists only once bind has found all six views.
   */
  private FragmentShortcutListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull ImageView faqImage,
      @NonNull MaterialButton shareButton,
      @NonNull View divider,
      @NonNull RecyclerView recycler,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.back = back;
    this.faqImage = faqImage;
    this.shareButton = shareButton;
    this.divider = divider;
    this.recycler = recycler;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root that bind expects. Attaching, if
    // requested, follows separately.
    View root = inflater.inflate(R.layout.fragment_shortcut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break leaves it on the absent view. With back and
    // faq_image present but share_button missing, the error names share_button and the later three
    // IDs are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.faq_image;
      ImageView faqImage = ViewBindings.findChildViewById(rootView, id);
      if (faqImage == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentShortcutListBinding((LinearLayout) rootView, back, faqImage, shareButton, divider, recycler, loader);
    }
    // Only a break reaches this point; the resource name built from id makes the exception
    // identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
