/*
 * Binds the statistics header: a title above a ConstraintLayout value container and a Flow helper.
 * inflate goes through bind, which finds title, value_container and value_flow among the root's
 * descendants. bind throws NullPointerException on the first of them that is absent, so a returned
 * binding always has all three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.item_header_statistics, written as the view-binding generator would write it.
 */
public final class ItemHeaderStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout valueContainer;

  /**
   * Flow is a ConstraintLayout helper and is looked up by ID like any other child view.
   */
  @NonNull
  public final Flow valueFlow;

  public ItemHeaderStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ConstraintLayout valueContainer, @NonNull Flow valueFlow) {
    this.rootView = rootView;
    this.title = title;
    this.valueContainer = valueContainer;
    this.valueFlow = valueFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false so the return value is the inflated LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_header_statistics, parent, false);
    if (attachToParent) {
      // Adding happens here instead of through the inflater, so parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets one shared throw after the block report any of the
    // three IDs.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_container;
      ConstraintLayout valueContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueContainer == null) {
        break missingId;
      }

      id = R.id.value_flow;
      Flow valueFlow = ViewBindings.findChildViewById(rootView, id);
      if (valueFlow == null) {
        break missingId;
      }

      return new ItemHeaderStatisticsBinding((LinearLayout) rootView, title, valueContainer, valueFlow);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
