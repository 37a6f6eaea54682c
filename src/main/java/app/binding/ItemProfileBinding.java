/*
 * Binds a profile item in a ConstraintLayout, keeping the profile state button and a DonutProgress
 * ring as fields. The caller chooses variant directly. The constructor stores the root, button and
 * progress the same way for every value, and it does not keep the image, info card or title passed
 * in. getRoot and a both return the root regardless of variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nu.veldezo.event_core.components.EventProfileStateButton;
import androidx.viewbinding.ViewBinding;

public final class ItemProfileBinding implements ViewBinding {
  // Tells which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EventProfileStateButton profileButton;

  @NonNull
  public final DonutProgress progress;

  /**
   * Any int is accepted for variant and nothing limits it to 0 or 1. Only the switches in getRoot
   * and a read it, and they send 0 and every other value to the same root.
   */
  public ItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventProfileStateButton profileButton, @NonNull ImageView image,
      @NonNull CardView infoCard, @NonNull TextView title, @NonNull DonutProgress progress,
      int variant) {
    this.variant = variant;
    // Both paths assign the same three fields, so the object looks the same whichever branch runs.
    if (variant != 1) {
      this.rootView = rootView;
      this.profileButton = profileButton;
      this.progress = progress;
      return;
    }
    this.rootView = rootView;
    this.profileButton = profileButton;
    this.progress = progress;
  }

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
}
