/*
 * Binds item_filter_date_picker: a LinearLayout root with a title row, an info icon, a leading
 * icon, an EditText and a clear icon. The inflate overloads feed bind, which resolves the six
 * children by id in that order and throws naming the first one missing. Every binding produced by
 * bind carries variant 0, while FilterToggleBinding sets its own variant field to 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_filter_date_picker, written as the view-binding generator would write it.
 */
public final class FilterTextBinding implements ViewBinding {
  /**
   * Stored as given by the constructor. bind always passes 0, but direct constructor callers may
   * choose any int.
   */
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearIconImageView;

  /**
   * Arguments come as clearIconImageView, editText, iconImageView, infoButton, titleContainer,
   * titleTextView, then variant. This is neither field order nor lookup order, and bind follows
   * this list.
   */
  public FilterTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIconImageView, @NonNull EditText editText, @NonNull ImageView iconImageView, @NonNull ImageView infoButton, @NonNull LinearLayout titleContainer, @NonNull TextView titleTextView, int variant) {
    this.rootView = rootView;
    this.clearIconImageView = clearIconImageView;
    this.editText = editText;
    this.iconImageView = iconImageView;
    this.infoButton = infoButton;
    this.titleContainer = titleContainer;
    this.titleTextView = titleTextView;
    this.variant = variant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates item_filter_date_picker with the parent only for layout parameters. Attaching
    // happens next and only on request, so a null parent requires attachToParent false.
    View root = inflater.inflate(R.layout.item_filter_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTextBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view. For example, a
    // missing editText leaves id at R.id.editText and clear_icon_image_view is never looked up.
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

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.editText;
      // The result is assigned to EditText, so a view of another type under this id throws
      // ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clear_icon_image_view;
      ImageView clearIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearIconImageView == null) {
        break missingId;
      }

      // variant is fixed at 0 for every binding built here.
      return new FilterTextBinding((LinearLayout) rootView, clearIconImageView, editText, iconImageView, infoButton, titleContainer, titleTextView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
