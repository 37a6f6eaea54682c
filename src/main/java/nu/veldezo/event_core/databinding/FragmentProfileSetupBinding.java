/*
 * Holds typed references to the views of the fragment_profile_setup layout: a back image, a
 * start-number info image, a ViewPager2 and its page indicator. An instance comes from one of the
 * inflate methods or straight from bind. bind looks up every required child by id and fails fast,
 * naming the first one that is absent. getRoot hands back the LinearLayout that the layout's root
 * must be, since bind casts the root to that type.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.rd.PageIndicatorView;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_profile_setup.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProfileSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView startNumberInfo;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  /** The same view as {@link #pagerIndicator}, under the name the other callers use. */
  @NonNull
  public final PageIndicatorView indicator;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null. indicator and pagerIndicator hold one and the same object, so a page count or selection
   * set through either name shows through the other.
   */
  private FragmentProfileSetupBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ImageView startNumberInfo, @NonNull ViewPager2 pager, @NonNull PageIndicatorView pagerIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.startNumberInfo = startNumberInfo;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.indicator = pagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the call still
    // returns the layout's own root rather than the parent. Attaching then happens by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the view that was not found. Lookups run in a fixed order, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.start_number_info;
      ImageView startNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (startNumberInfo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new FragmentProfileSetupBinding((LinearLayout) rootView, back, startNumberInfo, pager, pagerIndicator);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
