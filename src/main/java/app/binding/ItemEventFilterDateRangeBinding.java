/*
 * Binds the date-range filter item. It has a header with a plus/minus icon, and a content area
 * holding a range list and a custom-range row with icon, date text and clear icon. bind checks
 * eight descendants in a fixed order and throws NullPointerException on the first ID it cannot
 * find, so reaching the constructor means every field is non-null. The root LinearLayout doubles
 * as itemLayout, and expandIcon is the same view as plusMinusIcon, so callers may use either name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_event_filter_date_range, written as the view-binding generator would write it.
 */
public final class ItemEventFilterDateRangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final ImageView plusMinusIcon;

  @NonNull
  public final LinearLayout dateContent;

  @NonNull
  public final RecyclerView rangeRecycler;

  @NonNull
  public final ConstraintLayout customRangeContainer;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView clearIconImageView;

  /**
   * Alias set in the constructor from plusMinusIcon rather than a separate view from the layout.
   */
  @NonNull
  public final ImageView expandIcon;

  /**
   * There is no expandIcon parameter, because that field copies plusMinusIcon.
   */
  public ItemEventFilterDateRangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIconImageView, @NonNull ConstraintLayout customRangeContainer, @NonNull LinearLayout dateContent, @NonNull LinearLayout dateHeader, @NonNull TextView dateText, @NonNull ImageView iconImageView, @NonNull ImageView plusMinusIcon, @NonNull RecyclerView rangeRecycler, @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.clearIconImageView = clearIconImageView;
    this.customRangeContainer = customRangeContainer;
    this.dateContent = dateContent;
    this.dateHeader = dateHeader;
    this.dateText = dateText;
    this.iconImageView = iconImageView;
    this.plusMinusIcon = plusMinusIcon;
    this.rangeRecycler = rangeRecycler;
    this.itemLayout = itemLayout;
    // Both icon fields point to one ImageView, so a drawable change through either name shows on
    // the same view.
    this.expandIcon = plusMinusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFilterDateRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the item root instead of the parent.
    View root = inflater.inflate(R.layout.item_event_filter_date_range, parent, false);
    // The optional addView attaches the root and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFilterDateRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for the error message: if both dateText and clearIconImageView are
    // missing, the message names R.id.dateText because it is searched first.
    missingId: {
      id = R.id.dateHeader;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.plusMinusIcon;
      ImageView plusMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusIcon == null) {
        break missingId;
      }

      id = R.id.dateContent;
      LinearLayout dateContent = ViewBindings.findChildViewById(rootView, id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.rangeRecycler;
      RecyclerView rangeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rangeRecycler == null) {
        break missingId;
      }

      id = R.id.customRangeContainer;
      ConstraintLayout customRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (customRangeContainer == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.clear_icon_image_view;
      ImageView clearIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearIconImageView == null) {
        break missingId;
      }

      // rootView is cast for each use and passed as both root and itemLayout.
      return new ItemEventFilterDateRangeBinding((LinearLayout) rootView, clearIconImageView, customRangeContainer, dateContent, dateHeader, dateText, iconImageView, plusMinusIcon, rangeRecycler, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
