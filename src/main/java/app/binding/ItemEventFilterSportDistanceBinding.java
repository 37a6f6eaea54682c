/*
 * Groups the views of several small layouts under one type. Callers pick the layout by the
 * constructor they call, and Java chooses the overload from the argument types; e.g. a RangeSlider
 * fourth argument selects the distance constructor. There is no inflate or bind, so the caller
 * finds the child views itself before constructing. Only getRoot applies to every layout; other
 * fields are meaningful only for the layout they belong to.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.RangeSlider;

/**
 * One binding name for two layouts, as the callers use it: R.layout.item_split (one split row:
 * name, duration, pace, progress) and R.layout.snackbar (widgets.Snackbar builds it with
 * findChildViewById), and the event filter's R.layout.item_event_filter_sport and
 * R.layout.item_event_filter_distance (EventFilterAdapter). Each constructor fills the fields of
 * its layout; the others stay null.
 */
public final class ItemEventFilterSportDistanceBinding implements ViewBinding {
  /**
   * Typed as ViewGroup so it can hold either the LinearLayout roots or the FrameLayout root.
   */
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

  public ImageView plusMinusIcon;

  /**
   * Set together with plusMinusIcon by the sport constructor; both names reach the same ImageView.
   */
  public ImageView expandIcon;

  public LinearLayout sportHeader;

  public RecyclerView sportRecycler;

  public LinearLayout distanceHeader;

  public RangeSlider slider;

  public TextView valueTextView;

  /**
   * Alias of valueTextView, set by the distance constructor.
   */
  public TextView rangeLabel;

  /**
   * Sport filter item: fills plusMinusIcon, expandIcon, sportHeader and sportRecycler.
   */
  public ItemEventFilterSportDistanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView plusMinusIcon,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout sportHeader, @NonNull RecyclerView sportRecycler) {
    this.rootView = rootView;
    this.plusMinusIcon = plusMinusIcon;
    this.expandIcon = plusMinusIcon;
    this.sportHeader = sportHeader;
    this.sportRecycler = sportRecycler;
  }

  /**
   * Distance filter item: fills distanceHeader, slider, and valueTextView with its alias
   * rangeLabel.
   */
  public ItemEventFilterSportDistanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout distanceHeader,
      @NonNull LinearLayout itemLayout, @NonNull RangeSlider slider, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.distanceHeader = distanceHeader;
    this.slider = slider;
    this.valueTextView = valueTextView;
    this.rangeLabel = valueTextView;
  }

  /**
   * Split row: a LinearLayout root with pace, progress bar, duration and name. It is told apart
   * from the sport overload by its second parameter being a TextView.
   */
  public ItemEventFilterSportDistanceBinding(@NonNull LinearLayout rootView, @NonNull TextView pace,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView splitDuration, @NonNull TextView splitName) {
    this.rootView = rootView;
    this.pace = pace;
    this.progressBar = progressBar;
    this.splitDuration = splitDuration;
    this.splitName = splitName;
  }

  /**
   * Snackbar: the only overload with a FrameLayout root. It fills the close and icon buttons and
   * the message and title text.
   */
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
