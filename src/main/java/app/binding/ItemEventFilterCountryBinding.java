/*
 * Binds the country filter row: a header, and an input container holding a search icon, an edit
 * field and a clear icon. inflate creates the layout detached, optionally adds it to a parent and
 * passes it to bind. bind looks up five descendants in order and throws NullPointerException
 * naming the first one not found. The root LinearLayout is also used as countryInput, so after
 * bind those two fields refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_event_filter_country, written as the view-binding generator would write it.
 */
public final class ItemEventFilterCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryInput;

  @NonNull
  public final LinearLayout countryHeader;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView clearIconImageView;

  /**
   * Arguments do not follow field order; countryInput comes last.
   */
  public ItemEventFilterCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIconImageView, @NonNull LinearLayout countryHeader, @NonNull EditText editText, @NonNull ImageView iconImageView, @NonNull RelativeLayout inputContainer, @NonNull LinearLayout countryInput) {
    this.rootView = rootView;
    this.clearIconImageView = clearIconImageView;
    this.countryHeader = countryHeader;
    this.editText = editText;
    this.iconImageView = iconImageView;
    this.inputContainer = inputContainer;
    this.countryInput = countryInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFilterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFilterCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_event_filter_country, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFilterCountryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after the block names exactly the view
    // that caused the break.
    missingId: {
      id = R.id.countryHeader;
      LinearLayout countryHeader = ViewBindings.findChildViewById(rootView, id);
      if (countryHeader == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      RelativeLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.clear_icon_image_view;
      ImageView clearIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearIconImageView == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as countryInput; a root that is not a
      // LinearLayout raises ClassCastException here.
      return new ItemEventFilterCountryBinding((LinearLayout) rootView, clearIconImageView, countryHeader, editText, iconImageView, inputContainer, (LinearLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
