/*
 * Gives typed access to a LinearLayout holding three TextViews: days, daysLabel and time. Both
 * inflate overloads end in bind, which looks up the three children by id. It returns an instance,
 * or throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.participant_detail_before, written as the view-binding generator would write it.
 */
public final class ParticipantDetailBeforeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextView time;

  /**
   * days, daysLabel and time are all TextView, so the compiler cannot catch swapped arguments;
   * pass them in the declared order.
   */
  public ParticipantDetailBeforeBinding(@NonNull LinearLayout rootView, @NonNull TextView days, @NonNull TextView daysLabel, @NonNull TextView time) {
    this.rootView = rootView;
    this.days = days;
    this.daysLabel = daysLabel;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDetailBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent, if any, only lends layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.participant_detail_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailBeforeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run days, days_label, time, and id is set before each, so the thrown message names
    // the earliest absent id.
    missingId: {
      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_label;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ParticipantDetailBeforeBinding((LinearLayout) rootView, days, daysLabel, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
