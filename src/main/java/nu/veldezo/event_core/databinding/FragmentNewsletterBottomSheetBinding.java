/*
 * Binds the newsletter bottom sheet layout: a NestedScrollView root holding a ConstraintLayout
 * container, a title, a description, an image, a loader and two EventButtons. inflate creates the
 * layout and forwards its root to bind, which resolves the seven children in order and constructs
 * the binding only when all of them exist. The root field and the constructor are public, so code
 * can read the root directly or build a binding from views it already holds, skipping bind's
 * checks.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nu.veldezo.event_core.components.EventButton;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_newsletter_bottom_sheet, written as the view-binding generator would write it.
 */
public final class FragmentNewsletterBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final EventButton signUpButton;

  @NonNull
  public final EventButton skipButton;

  @NonNull
  public final TextView title;

  /**
   * A caller using this public constructor gets no lookups or checks; each argument is stored
   * exactly as given.
   */
  public FragmentNewsletterBottomSheetBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout container, @NonNull TextView description, @NonNull ImageView image, @NonNull ProgressBar loader, @NonNull EventButton signUpButton, @NonNull EventButton skipButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.image = image;
    this.loader = loader;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, so the parent only contributes layout params. addView
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newsletter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      // signUpButton and skipButton are EventButton views. The generic lookup's result is cast on
      // assignment, so a view with this id of another class throws ClassCastException rather than
      // taking the missing-view path.
      EventButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      EventButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView. bind called on any other
      // root type throws here, even when all seven children were found.
      return new FragmentNewsletterBottomSheetBinding((NestedScrollView) rootView, container, description, image, loader, signUpButton, skipButton, title);
    }
    // This line is reached only through a break, with id still holding the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
