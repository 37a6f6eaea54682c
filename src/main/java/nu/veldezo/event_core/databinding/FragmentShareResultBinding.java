/*
 * Holds typed references to the views of the share-result screen: map container, overlay image,
 * three text fields, back, share and selfie buttons, and a loading overlay with its progress bar.
 * inflate creates the layout and passes its root to bind. bind searches for ten IDs in a fixed
 * order and builds the binding only if all ten are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, and no partly filled binding is ever returned.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.feature.share_result.ShareResultButton;

/**
 * View binding for res/layout/fragment_share_result.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentShareResultBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so this stays non-null and of that type for the
   * binding's whole life.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView race;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageButton back;

  /**
   * Because the lookup result is assigned to this custom button type, a view with the share_button
   * ID that is not a ShareResultButton fails with a ClassCastException in bind.
   */
  @NonNull
  public final ShareResultButton shareButton;

  @NonNull
  public final MaterialButton selfieButton;

  @NonNull
  public final FrameLayout raceLoadingOverlay;

  @NonNull
  public final ProgressBar raceLoader;

  /**
   * The constructor is private, so instances come only from bind after all ten lookups have
   * succeeded. Its parameters follow the same order as those lookups.
   */
  private FragmentShareResultBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView map,
      @NonNull ImageView overlayImage,
      @NonNull TextView name,
      @NonNull TextView race,
      @NonNull TextView time,
      @NonNull ImageButton back,
      @NonNull ShareResultButton shareButton,
      @NonNull MaterialButton selfieButton,
      @NonNull FrameLayout raceLoadingOverlay,
      @NonNull ProgressBar raceLoader) {
    this.rootView = rootView;
    this.map = map;
    this.overlayImage = overlayImage;
    this.name = name;
    this.race = race;
    this.time = time;
    this.back = back;
    this.shareButton = shareButton;
    this.selfieButton = selfieButton;
    this.raceLoadingOverlay = raceLoadingOverlay;
    this.raceLoader = raceLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root's layout parameters from the XML are not
    // resolved against any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_share_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id naming the absent
    // view. If map, overlay_image and name are found but race is not, the error names race, and
    // time through race_loader are never searched.
    missingId: {
      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.race;
      TextView race = ViewBindings.findChildViewById(rootView, id);
      if (race == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.share_button;
      ShareResultButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.selfie_button;
      MaterialButton selfieButton = ViewBindings.findChildViewById(rootView, id);
      if (selfieButton == null) {
        break missingId;
      }

      id = R.id.race_loading_overlay;
      FrameLayout raceLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (raceLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.race_loader;
      ProgressBar raceLoader = ViewBindings.findChildViewById(rootView, id);
      if (raceLoader == null) {
        break missingId;
      }

      return new FragmentShareResultBinding((FrameLayout) rootView, map, overlayImage, name, race, time, back, shareButton, selfieButton, raceLoadingOverlay, raceLoader);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
