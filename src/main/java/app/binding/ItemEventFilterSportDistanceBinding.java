package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of R.layout.item_split (one split row: name, duration, pace, progress), written as
 * the view-binding generator would write it.
 */
public final class ItemEventFilterSportDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pace;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView splitDuration;

  @NonNull
  public final TextView splitName;

  public ItemEventFilterSportDistanceBinding(@NonNull LinearLayout rootView, @NonNull TextView pace,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView splitDuration, @NonNull TextView splitName) {
    this.rootView = rootView;
    this.pace = pace;
    this.progressBar = progressBar;
    this.splitDuration = splitDuration;
    this.splitName = splitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
