/*
 * Holds the icon, title and subtitle of a label row laid out in a ConstraintLayout. Two
 * constructors take the same four views in different parameter orders, and Java picks one by the
 * static types of the second and third arguments. ImageView then TextView gives variant 1, and
 * TextView then ImageView gives variant 0. Either way the same fields are set, and getRoot and a
 * return the root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelBinding implements ViewBinding {
  // Tells which of the two constructors created this binding.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public ItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle) {
    variant = 1;
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Goes through getRoot, so it returns the same ConstraintLayout for variant 0 and for every
   * other value.
   */
  public View a() {
    switch (variant) {
      case 0:
        return getRoot();
      default:
        return getRoot();
    }
  }

  @NonNull
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * A call such as (root, titleView, iconView, subtitleView) resolves here, because a TextView
   * second argument does not fit the other overload's ImageView parameter.
   */
  public ItemLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull TextView subtitle) {
    variant = 0;
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }
}
