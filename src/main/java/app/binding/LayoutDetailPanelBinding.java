/*
 * Binds a detail panel built from one of two layouts, recorded in variant: 0 for a
 * ConstraintLayout root and 1 for a ScrollView root. The two constructors put different view types
 * under the same names, so most fields are declared as Object and callers must cast them according
 * to variant. Only layout, image and name have one type in both. getRoot picks the root from
 * variant, so it relies on each constructor storing the matching root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import androidx.viewbinding.ViewBinding;

public final class LayoutDetailPanelBinding implements ViewBinding {
  // Tells which of the two constructors created this binding; the Object fields hold
  // different view types depending on it.
  public final int variant;

  @NonNull
  public final Object scrollView;

  @NonNull
  public final Object actionButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Object checkBox;

  @NonNull
  public final Object detailsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Object card;

  @NonNull
  public final Object primaryButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final Object footer;

  @NonNull
  public final Object secondaryButton;

  /**
   * In variant 0, layout is the root and several Object fields hold types unlike their names. For
   * example, scrollView and actionButton hold ImageViews, secondaryButton holds a Guideline and
   * footer holds a TextView.
   */
  public LayoutDetailPanelBinding(@NonNull ConstraintLayout layout, @NonNull ImageView image,
      @NonNull View checkBox, @NonNull View detailsContainer, @NonNull ImageView scrollView,
      @NonNull View card, @NonNull ImageView actionButton, @NonNull TextView name,
      @NonNull TextView primaryButton, @NonNull Guideline secondaryButton,
      @NonNull TextView footer) {
    variant = 0;
    this.layout = layout;
    this.image = image;
    this.checkBox = checkBox;
    this.detailsContainer = detailsContainer;
    this.scrollView = scrollView;
    this.card = card;
    this.actionButton = actionButton;
    this.name = name;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
  }

  @Override
  public View getRoot() {
    // In variant 1, scrollView was stored as a ScrollView, so the cast succeeds. In variant 0 it
    // holds an ImageView, so that case returns layout instead.
    switch (variant) {
      case 0:
        return layout;
      default:
        return (ScrollView) scrollView;
    }
  }

  /**
   * Overload resolution picks this constructor when the first argument is a ScrollView, since the
   * other one needs a ConstraintLayout there. Here the Object fields hold the types their names
   * suggest, such as EventButton for both buttons and LinearLayout for footer.
   */
  public LayoutDetailPanelBinding(@NonNull ScrollView scrollView,
      @NonNull EventActionButton actionButton, @NonNull ConstraintLayout layout,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout detailsContainer,
      @NonNull ImageView image, @NonNull CardView card, @NonNull EventButton primaryButton,
      @NonNull TextView name, @NonNull LinearLayout footer,
      @NonNull EventButton secondaryButton) {
    variant = 1;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.layout = layout;
    this.checkBox = checkBox;
    this.detailsContainer = detailsContainer;
    this.image = image;
    this.card = card;
    this.primaryButton = primaryButton;
    this.name = name;
    this.footer = footer;
    this.secondaryButton = secondaryButton;
  }
}
