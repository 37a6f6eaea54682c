/*
 * Binds fragment_profile_anonymous: a LinearLayout root with a settings icon, a ViewPager2 paired
 * with a PageIndicatorView, a create-account button and a login text. The constructor is private
 * and the root is reached only through getRoot, so inflate and bind are the only ways to get an
 * instance. bind resolves the five children in field order and throws with the first missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_profile_anonymous.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProfileAnonymousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final PageIndicatorView pagerIndicator;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextView login;

  /**
   * Private, so every instance passes through bind and therefore has all five views found.
   */
  private FragmentProfileAnonymousBinding(@NonNull LinearLayout rootView, @NonNull ImageView settings, @NonNull ViewPager2 pager, @NonNull PageIndicatorView pagerIndicator, @NonNull MaterialButton createAccountButton, @NonNull TextView login) {
    this.rootView = rootView;
    this.settings = settings;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.createAccountButton = createAccountButton;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. For example, if pager_indicator is missing, settings
    // and pager succeed, id stays R.id.pager_indicator, and the button and login lookups never
    // run.
    missingId: {
      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      // The result is assigned to PageIndicatorView, so a view of another type under this id
      // throws ClassCastException rather than breaking out.
      PageIndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentProfileAnonymousBinding((LinearLayout) rootView, settings, pager, pagerIndicator, createAccountButton, login);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
