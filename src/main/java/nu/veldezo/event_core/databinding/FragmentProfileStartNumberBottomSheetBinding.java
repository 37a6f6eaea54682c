/*
 * Binds the fragment_fensavan_bottom_sheet layout, whose root is a NestedScrollView. The root
 * holds a container, a progress loader and a content block with an image, initials, name and
 * title. The content block also holds an included start-number input and connect and disconnect
 * buttons. bind looks up ten ids in a fixed order, wrapping the included input in its own
 * FragmentStartNumberInputBinding when it reaches it. It throws with the resource name of the
 * first id it cannot find. The inflate methods inflate the layout and pass the new root to bind,
 * so every route to an instance goes through the same checks.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * View binding for res/layout/fragment_fensavan_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProfileStartNumberBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this field with the NestedScrollView type rather than plain View, so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * A nested binding, not a view; the input's own children are reached through it, and its getRoot
   * gives the included layout's root.
   */
  @NonNull
  public final FragmentStartNumberInputBinding startNumberLayout;

  @NonNull
  public final EventButton connectButton;

  @NonNull
  public final EventButton disconnectButton;

  /**
   * One argument per field, in the order bind passes them; bind is the only caller, so no argument
   * is ever null. Adding a view to this binding means changing the field list, this signature and
   * the lookup sequence in bind together.
   */
  private FragmentProfileStartNumberBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout container,
      @NonNull ProgressBar loader,
      @NonNull LinearLayout content,
      @NonNull ImageView image,
      @NonNull TextView initials,
      @NonNull TextView name,
      @NonNull TextView title,
      @NonNull FragmentStartNumberInputBinding startNumberLayout,
      @NonNull EventButton connectButton,
      @NonNull EventButton disconnectButton) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.content = content;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.title = title;
    this.startNumberLayout = startNumberLayout;
    this.connectButton = connectButton;
    this.disconnectButton = disconnectButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view that bind cast, not any of the inner layouts.
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params from it. Passing false
    // keeps the return value as the layout root, and the explicit addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fensavan_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartNumberBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup and left alone on a break. For example, if the layout
    // lacks disconnect_button, the nine earlier lookups succeed, id stays at
    // R.id.disconnect_button, and the exception names that view. An absent view earlier in the
    // order hides any later absences, since only one is reported.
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.start_number_layout;
      View startNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (startNumberLayout == null) {
        break missingId;
      }
      // An exception from the nested bind propagates out of this method directly and does not go
      // through the missingId message below.
      FragmentStartNumberInputBinding binding_startNumberLayout = FragmentStartNumberInputBinding.bind(startNumberLayout);

      id = R.id.connect_button;
      EventButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      EventButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type makes bind
      // fail here with ClassCastException after all lookups succeeded.
      return new FragmentProfileStartNumberBottomSheetBinding((NestedScrollView) rootView, container, loader, content, image, initials, name, title, binding_startNumberLayout, connectButton, disconnectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
