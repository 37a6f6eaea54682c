/*
 * Holds the views of one participant row that also shows an event name and a sport chip. inflate
 * builds the row from item_participant_global unattached, adds it to the parent only when asked,
 * and passes it to bind. bind looks up the eleven required children by id and gives them, with the
 * root, to the constructor. A missing view stops the search and raises a NullPointerException
 * naming its id. container is a second name for background.
 */
package app.participants;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.lzyzsd.circleprogress.DonutProgress;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.SportChip;

/**
 * Row binding of ParticipantAdapter (the shared app.binding ones have other views), for res/layout/item_participant_global.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class ItemParticipantGlobalBinding implements ViewBinding {
  /**
   * The row root returned by getRoot; bind fills it by casting the view it received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final EventProfileStateButton followButton;

  @NonNull
  public final ConstraintLayout foreground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final SportChip sport;

  /** The row's background behind the swipeable foreground, tinted with the event colour. */
  @NonNull
  public final FrameLayout container;

  public ItemParticipantGlobalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background,
      @NonNull View divider,
      @NonNull TextView eventName,
      @NonNull EventProfileStateButton followButton,
      @NonNull ConstraintLayout foreground,
      @NonNull ImageView image,
      @NonNull CardView imageContainer,
      @NonNull TextView initials,
      @NonNull TextView name,
      @NonNull DonutProgress progress,
      @NonNull SportChip sport) {
    this.rootView = rootView;
    // container is set from the background argument, so both fields refer to the same FrameLayout
    // object.
    this.container = background;
    this.background = background;
    this.divider = divider;
    this.eventName = eventName;
    this.followButton = followButton;
    this.foreground = foreground;
    this.image = image;
    this.imageContainer = imageContainer;
    this.initials = initials;
    this.name = name;
    this.progress = progress;
    this.sport = sport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the row and it is not attached
   * anywhere.
   */
  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the return value, which bind needs as its root; the
    // parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.item_participant_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and throws at the first one missing, so no
   * binding is ever built with a null field.
   */
  @NonNull
  public static ItemParticipantGlobalBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a check fails it holds the id of the missing view.
    int id;
    // break missingId leaves this block early and skips the return, so every failed check falls
    // through to the shared error code after it.
    missingId: {
      id = R.id.background;
      // findChildViewById looks only among the views below rootView.
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.followButton;
      EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.foreground;
      ConstraintLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sport;
      SportChip sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new ItemParticipantGlobalBinding((FrameLayout) rootView, background, divider, eventName, followButton, foreground, image, imageContainer, initials, name, progress, sport);
    }
    // Example: if eventName is the first view not found, id holds R.id.eventName, and the message
    // ends with the resource name in the form id/eventName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
