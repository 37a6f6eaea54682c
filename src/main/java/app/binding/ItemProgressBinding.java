/*
 * Binds a progress item whose root is a FrameLayout. It exposes an action button, image, title,
 * subtitle, progress bar and inner frame, plus two nested bindings, info and details, for
 * sub-layouts. Holding the nested binding objects rather than single views lets callers reach the
 * sub-layouts' own fields through one reference. The info card, guideline and donut progress
 * arguments are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nu.veldezo.event_core.components.EventActionButton;
import androidx.viewbinding.ViewBinding;
import bindings.ItemSplitStartTimeBinding;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EventActionButton actionButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ItemSplitStartTimeBinding info;

  @NonNull
  public final TextView title;

  @NonNull
  public final ParticipantItemBinding details;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView subtitle;

  /**
   * Takes views and nested bindings that the caller has already resolved and does no lookup or
   * validation, so a null passed despite the annotations only shows up when that field is used.
   */
  public ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull EventActionButton actionButton, @NonNull ImageView image,
      @NonNull CardView infoCard, @NonNull ItemSplitStartTimeBinding info, @NonNull TextView title,
      @NonNull ParticipantItemBinding details, @NonNull Guideline guideline,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout frame, @NonNull TextView subtitle,
      @NonNull DonutProgress donutProgress) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.image = image;
    this.info = info;
    this.title = title;
    this.details = details;
    this.progressBar = progressBar;
    this.frame = frame;
    this.subtitle = subtitle;
  }

  /**
   * Returns only the outer FrameLayout; the nested bindings' views sit somewhere inside it.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
