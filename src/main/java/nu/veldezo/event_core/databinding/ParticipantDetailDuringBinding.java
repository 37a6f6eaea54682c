/*
 * Binds the participant_detail_during layout. It either inflates the layout or takes a root that
 * is already inflated, then looks up sixteen child views by ID and keeps them, with the root, in
 * public final fields. Both inflate overloads end in bind, which is the one place that checks the
 * view tree. bind either returns a complete binding or throws, so a binding it returns has no null
 * field. The fields are set once in the constructor and are not reassigned.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.participant_detail_during, written as the view-binding generator would write it.
 */
public final class ParticipantDetailDuringBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView progressDetail;

  /**
   * A LinearLayout found by ID among the root's descendants; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView overallPosition;

  @NonNull
  public final TextView overallPositionDescription;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView genderDescription;

  @NonNull
  public final TextView unlockMessage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton secondaryActionButton;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final MaterialButton rankingsButton;

  @NonNull
  public final RecyclerView splits;

  @NonNull
  public final TextView dataDisclaimer;

  /**
   * Stores each argument as given, with no checks of its own; only the path through bind
   * guarantees that every argument was actually found.
   */
  public ParticipantDetailDuringBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle, @NonNull TextView progressLabel, @NonNull TextView progressValue, @NonNull TextView progressDetail, @NonNull LinearLayout container, @NonNull TextView overallPosition, @NonNull TextView overallPositionDescription, @NonNull TextView gender, @NonNull TextView genderDescription, @NonNull TextView unlockMessage, @NonNull MaterialButton actionButton, @NonNull MaterialButton secondaryActionButton, @NonNull MaterialButton mapButton, @NonNull MaterialButton rankingsButton, @NonNull RecyclerView splits, @NonNull TextView dataDisclaimer) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.progressLabel = progressLabel;
    this.progressValue = progressValue;
    this.progressDetail = progressDetail;
    this.container = container;
    this.overallPosition = overallPosition;
    this.overallPositionDescription = overallPositionDescription;
    this.gender = gender;
    this.genderDescription = genderDescription;
    this.unlockMessage = unlockMessage;
    this.actionButton = actionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.mapButton = mapButton;
    this.rankingsButton = rankingsButton;
    this.splits = splits;
    this.dataDisclaimer = dataDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ParticipantDetailDuringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailDuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.participant_detail_during, parent, false);
    // Attaching is done by hand afterwards, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailDuringBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, so reaching its end means all sixteen
    // views exist. The order decides which ID is reported. For example, if gender and splits are
    // both absent, the message names gender because gender is checked first.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.progress_label;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.progress_detail;
      TextView progressDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressDetail == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.overall_position;
      TextView overallPosition = ViewBindings.findChildViewById(rootView, id);
      if (overallPosition == null) {
        break missingId;
      }

      id = R.id.overall_position_description;
      TextView overallPositionDescription = ViewBindings.findChildViewById(rootView, id);
      if (overallPositionDescription == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_description;
      TextView genderDescription = ViewBindings.findChildViewById(rootView, id);
      if (genderDescription == null) {
        break missingId;
      }

      id = R.id.unlock_message;
      TextView unlockMessage = ViewBindings.findChildViewById(rootView, id);
      if (unlockMessage == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.secondary_action_button;
      MaterialButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.map_button;
      MaterialButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.rankings_button;
      MaterialButton rankingsButton = ViewBindings.findChildViewById(rootView, id);
      if (rankingsButton == null) {
        break missingId;
      }

      id = R.id.splits;
      RecyclerView splits = ViewBindings.findChildViewById(rootView, id);
      if (splits == null) {
        break missingId;
      }

      id = R.id.data_disclaimer;
      TextView dataDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (dataDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayout, even if
      // every child view was found.
      return new ParticipantDetailDuringBinding((LinearLayout) rootView, subtitle, progressLabel, progressValue, progressDetail, container, overallPosition, overallPositionDescription, gender, genderDescription, unlockMessage, actionButton, secondaryActionButton, mapButton, rankingsButton, splits, dataDisclaimer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; when the
    // progress_value lookup fails, the name ends in id/progress_value.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as an exception instead of a null result, so callers of bind or
    // inflate need no null check on the returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
