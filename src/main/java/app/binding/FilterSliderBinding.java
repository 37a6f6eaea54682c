/*
 * Binds item_filter_slider: a LinearLayout root with a title container, title text, info icon,
 * value text and a slider. bind looks up these five children by id in that order and builds the
 * binding only when all are present. Otherwise it throws naming the first missing id. slider is
 * kept as a plain View, so the binding does not fix which widget type the layout uses for it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_filter_slider, written as the view-binding generator would write it.
 */
public final class FilterSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView valueTextView;

  /**
   * Because this field is typed as View, any view carrying R.id.slider is accepted and the lookup
   * cannot fail on its type.
   */
  @NonNull
  public final View slider;

  /**
   * Parameter order is infoButton, slider, titleContainer, titleTextView, valueTextView, which
   * differs from field and lookup order. bind passes its arguments to match.
   */
  public FilterSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoButton, @NonNull View slider, @NonNull LinearLayout titleContainer, @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.slider = slider;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout parameters. It is added
    // to the parent afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. For example, with valueTextView missing, three
    // lookups succeed, id is left at R.id.valueTextView, and slider is never searched.
    missingId: {
      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.slider;
      View slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FilterSliderBinding((LinearLayout) rootView, infoButton, slider, titleContainer, titleTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
