package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * One binding name for two layouts, as the callers use it: R.layout.item_split (one split row:
 * name, duration, pace, progress) and R.layout.snackbar (widgets.Snackbar builds it with
 * findChildViewById). Each constructor fills the fields of its layout; the others stay null.
 */
public final class ItemEventFilterSportDistanceBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  public TextView pace;

  public LinearProgressIndicator progressBar;

  public TextView splitDuration;

  public TextView splitName;

  public ImageView closeImageButton;

  public ImageView iconImageButton;

  public TextView messageTextView;

  public TextView titleTextView;

  public ItemEventFilterSportDistanceBinding(@NonNull LinearLayout rootView, @NonNull TextView pace,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView splitDuration, @NonNull TextView splitName) {
    this.rootView = rootView;
    this.pace = pace;
    this.progressBar = progressBar;
    this.splitDuration = splitDuration;
    this.splitName = splitName;
  }

  public ItemEventFilterSportDistanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImageButton,
      @NonNull ImageView iconImageButton, @NonNull TextView messageTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageButton = closeImageButton;
    this.iconImageButton = iconImageButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
