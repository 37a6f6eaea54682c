/*
 * Binds the participant detail bottom sheet layout: a NestedScrollView root with eleven required
 * children. These are four TextViews, a DonutProgress, a CardView, an EventProfileStateButton,
 * three MaterialButtons and a FrameLayout for the image. inflate creates the layout and passes its
 * root to bind, which checks each id in field order and throws, naming the first absent one. The
 * constructor is private, so an instance exists only after bind has found every view, and its
 * final fields never change afterwards.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * View binding for res/layout/fragment_participant_detail_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentParticipantDetailBottomSheetBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot, which returns it typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView race;

  @NonNull
  public final DonutProgress participantProgress;

  @NonNull
  public final CardView startNumberCard;

  @NonNull
  public final TextView startNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final MaterialButton thisIsMeButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * followState is a MaterialButton, separate from the EventProfileStateButton in followButton,
   * and bind requires both to be present.
   */
  @NonNull
  public final MaterialButton followState;

  @NonNull
  public final FrameLayout imageContainer;

  private FragmentParticipantDetailBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView name,
      @NonNull TextView race,
      @NonNull DonutProgress participantProgress,
      @NonNull CardView startNumberCard,
      @NonNull TextView startNumber,
      @NonNull TextView status,
      @NonNull EventProfileStateButton followButton,
      @NonNull MaterialButton thisIsMeButton,
      @NonNull MaterialButton shareButton,
      @NonNull MaterialButton followState,
      @NonNull FrameLayout imageContainer) {
    this.rootView = rootView;
    this.name = name;
    this.race = race;
    this.participantProgress = participantProgress;
    this.startNumberCard = startNumberCard;
    this.startNumber = startNumber;
    this.status = status;
    this.followButton = followButton;
    this.thisIsMeButton = thisIsMeButton;
    this.shareButton = shareButton;
    this.followState = followState;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false gives the root the parent's layout
    // params without adding it. The add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_participant_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code. The return at its
    // end runs only when all eleven lookups found a view.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.race;
      TextView race = ViewBindings.findChildViewById(rootView, id);
      if (race == null) {
        break missingId;
      }

      id = R.id.participant_progress;
      // The lookup's result is cast to DonutProgress on assignment, so a view with this id of
      // another class throws ClassCastException instead of taking the missing-view path.
      DonutProgress participantProgress = ViewBindings.findChildViewById(rootView, id);
      if (participantProgress == null) {
        break missingId;
      }

      id = R.id.start_number_card;
      CardView startNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (startNumberCard == null) {
        break missingId;
      }

      id = R.id.start_number;
      TextView startNumber = ViewBindings.findChildViewById(rootView, id);
      if (startNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.follow_button;
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.this_is_me_button;
      MaterialButton thisIsMeButton = ViewBindings.findChildViewById(rootView, id);
      if (thisIsMeButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.follow_state;
      MaterialButton followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. Arguments are passed in constructor order, so
      // adding a view means changing the field list, the constructor and this call together.
      return new FragmentParticipantDetailBottomSheetBinding((NestedScrollView) rootView, name, race, participantProgress, startNumberCard, startNumber, status, followButton, thisIsMeButton, shareButton, followState, imageContainer);
    }
    // id still holds the last id assigned. If share_button is absent, for example, the message
    // names share_button, and later ids such as follow_state were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
