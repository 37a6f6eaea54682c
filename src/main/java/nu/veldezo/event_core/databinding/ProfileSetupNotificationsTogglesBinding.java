/*
 * Binds the profile_setup_notifications_toggles layout, a LinearLayout root holding two items.
 * bind finds each item's view by ID and wraps it in its own LoadNextItemBinding, so callers reach
 * the items' inner views through those nested bindings. The private constructor leaves bind as the
 * only way to get an instance, whether it is called directly or through inflate.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.LoadNextItemBinding;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/profile_setup_notifications_toggles.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class ProfileSetupNotificationsTogglesBinding implements ViewBinding {
  /**
   * Private, unlike the two item fields; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadNextItemBinding generalUpdates;

  @NonNull
  public final LoadNextItemBinding liveTrackingUpdates;

  /**
   * Private, so every instance comes from bind after both items were found.
   */
  private ProfileSetupNotificationsTogglesBinding(@NonNull LinearLayout rootView, @NonNull LoadNextItemBinding generalUpdates, @NonNull LoadNextItemBinding liveTrackingUpdates) {
    this.rootView = rootView;
    this.generalUpdates = generalUpdates;
    this.liveTrackingUpdates = liveTrackingUpdates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSetupNotificationsTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSetupNotificationsTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_setup_notifications_toggles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSetupNotificationsTogglesBinding bind(@NonNull View rootView) {
    int id;
    // The ID set before each lookup is the one the exception reports if that lookup breaks out of
    // the block.
    missingId: {
      id = R.id.general_updates;
      View generalUpdatesView = ViewBindings.findChildViewById(rootView, id);
      if (generalUpdatesView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before live_tracking_updates is
      // looked up. The field therefore holds a binding, not the raw view.
      LoadNextItemBinding generalUpdates = LoadNextItemBinding.bind(generalUpdatesView);

      id = R.id.live_tracking_updates;
      View liveTrackingUpdatesView = ViewBindings.findChildViewById(rootView, id);
      if (liveTrackingUpdatesView == null) {
        break missingId;
      }
      LoadNextItemBinding liveTrackingUpdates = LoadNextItemBinding.bind(liveTrackingUpdatesView);

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here.
      return new ProfileSetupNotificationsTogglesBinding((LinearLayout) rootView, generalUpdates, liveTrackingUpdates);
    }
    // If general_updates is absent, id still holds its ID, so the message names general_updates
    // and live_tracking_updates is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
