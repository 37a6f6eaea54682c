/*
 * Gives typed access to the timetable row: a ConstraintLayout root with two breadcrumb images, two
 * breadcrumb line views, a divider, an icon, time, title and subtitle texts, and a guideline. The
 * inflate overloads build the layout and hand its root to bind. bind looks up all ten children in
 * a fixed order. It either returns a binding holding them or throws a NullPointerException naming
 * the first one it does not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_timetable, written as the view-binding generator would write it.
 */
public final class ItemTimetableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView breadcrumbBottom;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * breadcrumbLineTop and divider.
   */
  @NonNull
  public final View breadcrumbLineBottom;

  @NonNull
  public final View breadcrumbLineTop;

  @NonNull
  public final ImageView breadcrumbTop;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  /**
   * Guideline is a View subclass, so findChildViewById finds it like any other child.
   */
  @NonNull
  public final Guideline timeGuideline;

  @NonNull
  public final TextView title;

  /**
   * Public, so a binding can also be built from views obtained elsewhere; unlike bind, this
   * constructor does no null checks.
   */
  public ItemTimetableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView breadcrumbBottom, @NonNull View breadcrumbLineBottom, @NonNull View breadcrumbLineTop, @NonNull ImageView breadcrumbTop, @NonNull View divider, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView time, @NonNull Guideline timeGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.breadcrumbBottom = breadcrumbBottom;
    this.breadcrumbLineBottom = breadcrumbLineBottom;
    this.breadcrumbLineTop = breadcrumbLineTop;
    this.breadcrumbTop = breadcrumbTop;
    this.divider = divider;
    this.icon = icon;
    this.subtitle = subtitle;
    this.time = time;
    this.timeGuideline = timeGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true the root is added to
    // parent directly, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. On a null result the break leaves id as that view's ID,
    // so the error names the first missing view and later views are not checked.
    missingId: {
      id = R.id.breadcrumbBottom;
      ImageView breadcrumbBottom = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbBottom == null) {
        break missingId;
      }

      id = R.id.breadcrumbLineBottom;
      View breadcrumbLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbLineBottom == null) {
        break missingId;
      }

      id = R.id.breadcrumbLineTop;
      View breadcrumbLineTop = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbLineTop == null) {
        break missingId;
      }

      id = R.id.breadcrumbTop;
      ImageView breadcrumbTop = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeGuideline;
      Guideline timeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (timeGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast to ConstraintLayout without a check, so any
      // other root type throws ClassCastException.
      return new ItemTimetableBinding((ConstraintLayout) rootView, breadcrumbBottom, breadcrumbLineBottom, breadcrumbLineTop, breadcrumbTop, divider, icon, subtitle, time, timeGuideline, title);
    }
    // Resolves the leftover numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
