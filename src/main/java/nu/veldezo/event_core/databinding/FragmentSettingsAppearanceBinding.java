/*
 * Binds the appearance-settings fragment layout: a back button, a VeldezoInput control and a text
 * showing the current value. inflate creates the tree and passes its root to bind. bind looks up
 * the three children in order and builds the binding only when all are present, otherwise it
 * throws naming the missing id.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.shared.components.VeldezoInput;

/**
 * View binding for res/layout/fragment_settings_appearance.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSettingsAppearanceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final VeldezoInput appearance;

  @NonNull
  public final TextView appearanceValue;

  /**
   * Called only by bind after every lookup returned a view.
   */
  private FragmentSettingsAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton back,
      @NonNull VeldezoInput appearance,
      @NonNull TextView appearanceValue) {
    this.rootView = rootView;
    this.back = back;
    this.appearance = appearance;
    this.appearanceValue = appearanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the branch below adds the root to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAppearanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.appearance;
      // findChildViewById is generic, so if the view with this id is not a VeldezoInput, the
      // assignment throws ClassCastException rather than returning null.
      VeldezoInput appearance = ViewBindings.findChildViewById(rootView, id);
      if (appearance == null) {
        break missingId;
      }

      id = R.id.appearance_value;
      TextView appearanceValue = ViewBindings.findChildViewById(rootView, id);
      if (appearanceValue == null) {
        break missingId;
      }

      return new FragmentSettingsAppearanceBinding((LinearLayout) rootView, back, appearance, appearanceValue);
    }
    // With appearance_value absent, the third check breaks and the message ends in
    // …:id/appearance_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
