/*
 * Binding shared by several layouts. Each public constructor fills the fields of one layout and
 * leaves the rest null, so a caller must read only the fields its layout sets. inflate and bind
 * always produce the marker_icon form, with container and image set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * View binding of R.layout.horizontal_poi_item (distance, image, name) and, through inflate, of
 * R.layout.marker_icon (container, image).
 */
public final class CountryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null in the marker_icon, split header and item_countries forms.
   */
  public final TextView distance;

  @NonNull
  public final ImageView image;

  public final TextView name;

  public final View container;

  /** R.layout.item_countries: the all-countries button and the container of country rows. */
  public final View button;

  public final View bottomCircleHelper;

  public final LinearLayout countryContainer;

  /**
   * Delegates with container null, as horizontal_poi_item has no container.
   */
  public CountryBinding(@NonNull View rootView, @Nullable TextView distance, @NonNull ImageView image, @Nullable TextView name) {
    this(rootView, distance, image, name, null);
  }

  /** R.layout.item_split_header (pace, splitDuration, splitName): only the root and name are kept. */
  public CountryBinding(@NonNull View rootView, @NonNull TextView pace, @NonNull TextView splitDuration, @NonNull TextView splitName) {
    // pace and splitDuration are dropped; image and distance end up null.
    this(rootView, null, null, splitName, null);
  }

  /**
   * The item_countries fields are always null on this path.
   */
  private CountryBinding(@NonNull View rootView, @Nullable TextView distance, @NonNull ImageView image, @Nullable TextView name, @Nullable View container) {
    this.rootView = rootView;
    this.distance = distance;
    this.image = image;
    this.name = name;
    this.container = container;
    this.button = null;
    this.bottomCircleHelper = null;
    this.countryContainer = null;
  }

  /** R.layout.item_countries (allCountriesButton, bottomCircleHelper, countryContainer). */
  public CountryBinding(@NonNull ConstraintLayout rootView, @NonNull EventButton allCountriesButton, @NonNull View bottomCircleHelper, @NonNull LinearLayout countryContainer) {
    this.rootView = rootView;
    this.distance = null;
    this.image = null;
    this.name = null;
    this.container = null;
    this.button = allCountriesButton;
    this.bottomCircleHelper = bottomCircleHelper;
    this.countryContainer = countryContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's root. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.marker_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds R.layout.marker_icon. */
  @NonNull
  public static CountryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the exception names container if that is missing,
    // else image.
    int id = R.id.container;
    View container = ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        // Root, image and container are kept; distance and name stay null.
        return new CountryBinding(rootView, null, image, null, container);
      }
    }
    // getResourceName gives the id in package:type/name form.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
