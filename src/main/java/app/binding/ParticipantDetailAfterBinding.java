/*
 * Gives typed access to a LinearLayout holding title, subtitle and description texts, a
 * share-result button, a rankings button and a splits RecyclerView. inflate creates the tree, and
 * bind resolves the six children by id in that order. bind returns a filled instance or throws a
 * NullPointerException naming the first id it could not find. The class sets no text, listener or
 * adapter itself.
 */
package app.binding;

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
 * View binding of R.layout.participant_detail_after, written as the view-binding generator would write it.
 */
public final class ParticipantDetailAfterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  /**
   * findChildViewById returns whatever view has the id, and the assignment casts it. A layout that
   * gives share_result_button or rankings_button to a widget other than a MaterialButton therefore
   * fails with a ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton shareResultButton;

  @NonNull
  public final MaterialButton rankingsButton;

  @NonNull
  public final RecyclerView splits;

  public ParticipantDetailAfterBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull MaterialButton shareResultButton, @NonNull MaterialButton rankingsButton, @NonNull RecyclerView splits) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.shareResultButton = shareResultButton;
    this.rankingsButton = rankingsButton;
    this.splits = splits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantDetailAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the LinearLayout gets parent's layout params without being
    // added. The addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.participant_detail_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantDetailAfterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups. A break therefore leaves it on the first
    // missing id in the order title, subtitle, description, share_result_button, rankings_button,
    // splits.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.share_result_button;
      MaterialButton shareResultButton = ViewBindings.findChildViewById(rootView, id);
      if (shareResultButton == null) {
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

      return new ParticipantDetailAfterBinding((LinearLayout) rootView, title, subtitle, description, shareResultButton, rankingsButton, splits);
    }
    // For example, if only share_result_button is absent, title, subtitle and description pass,
    // the break happens with id set to it, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
