/*
 * Binds the event detail bottom-sheet layout, rooted in a NestedScrollView, to thirty-one typed
 * child views. These include two RecyclerViews, two Flow helpers and four dividers typed only as
 * View. The inflate overloads inflate fragment_event_detail_bottom_sheet detached, attach it to
 * the parent when asked, and hand it to bind. bind looks up every child in one fixed order and
 * stops at the first absent id, throwing with its resource name; otherwise it passes all the views
 * to the private constructor. A returned binding therefore has every field set, and getRoot gives
 * back the scroll view that the lookups ran under.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_event_detail_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentEventDetailBottomSheetBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as NestedScrollView instead of
   * View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind requires this id to exist and to be a FrameLayout, but does not look inside it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final ConstraintLayout sportsContainer;

  /**
   * sportsFlow and flow are both ConstraintLayout Flow helpers; Flow extends View, which is why
   * findChildViewById can return it like any other child.
   */
  @NonNull
  public final Flow sportsFlow;

  @NonNull
  public final Flow flow;

  @NonNull
  public final MaterialButton showOnMapButton;

  @NonNull
  public final MaterialButton websiteButton;

  /**
   * Typed as plain View, so any view class under website_divider passes the lookup; the same holds
   * for registerDivider, followingDivider and raceDivider.
   */
  @NonNull
  public final View websiteDivider;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final View registerDivider;

  @NonNull
  public final MaterialButton joinButton;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerParticipantsAmount;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView followingHeader;

  /**
   * followingRecycler and raceRecycler are required like every other field; this class sets no
   * adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView followingRecycler;

  @NonNull
  public final View followingDivider;

  @NonNull
  public final TextView raceHeader;

  @NonNull
  public final RecyclerView raceRecycler;

  @NonNull
  public final View raceDivider;

  /**
   * Thirty-two parameters, the root first and then the children in bind's lookup order; a new view
   * must be added to the fields, this list, the assignments and the call in bind, in matching
   * positions.
   */
  private FragmentEventDetailBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout mapContainer,
      @NonNull ImageView logo,
      @NonNull TextView bottomText,
      @NonNull TextView title,
      @NonNull TextView bullet,
      @NonNull TextView status,
      @NonNull ImageView badge,
      @NonNull ImageView avatar,
      @NonNull ImageButton share,
      @NonNull ImageButton favorite,
      @NonNull ImageView image,
      @NonNull TextView description,
      @NonNull TextView readMore,
      @NonNull ConstraintLayout sportsContainer,
      @NonNull Flow sportsFlow,
      @NonNull Flow flow,
      @NonNull MaterialButton showOnMapButton,
      @NonNull MaterialButton websiteButton,
      @NonNull View websiteDivider,
      @NonNull MaterialButton registerButton,
      @NonNull View registerDivider,
      @NonNull MaterialButton joinButton,
      @NonNull ImageView footerIcon,
      @NonNull TextView footerParticipantsAmount,
      @NonNull TextView value,
      @NonNull TextView followingHeader,
      @NonNull RecyclerView followingRecycler,
      @NonNull View followingDivider,
      @NonNull TextView raceHeader,
      @NonNull RecyclerView raceRecycler,
      @NonNull View raceDivider) {
    // Only assignments with no checks; null-safety rests on bind.
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.logo = logo;
    this.bottomText = bottomText;
    this.title = title;
    this.bullet = bullet;
    this.status = status;
    this.badge = badge;
    this.avatar = avatar;
    this.share = share;
    this.favorite = favorite;
    this.image = image;
    this.description = description;
    this.readMore = readMore;
    this.sportsContainer = sportsContainer;
    this.sportsFlow = sportsFlow;
    this.flow = flow;
    this.showOnMapButton = showOnMapButton;
    this.websiteButton = websiteButton;
    this.websiteDivider = websiteDivider;
    this.registerButton = registerButton;
    this.registerDivider = registerDivider;
    this.joinButton = joinButton;
    this.footerIcon = footerIcon;
    this.footerParticipantsAmount = footerParticipantsAmount;
    this.value = value;
    this.followingHeader = followingHeader;
    this.followingRecycler = followingRecycler;
    this.followingDivider = followingDivider;
    this.raceHeader = raceHeader;
    this.raceRecycler = raceRecycler;
    this.raceDivider = raceDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params have no parent type to be built for, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is this layout itself; at this step a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_event_detail_bottom_sheet, parent, false);
    // With a null parent and a true flag, the addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views pass the same required-id checks as views handed to bind directly.
    return bind(root);
  }

  /**
   * Fails on the first of thirty-one ids not found under rootView; ids are checked from
   * map_container to race_divider, so when several are absent only the earliest is named.
   */
  @NonNull
  public static FragmentEventDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check breaks out of this block with id left on the id just searched; e.g. if
    // footer_icon is missing, the twenty-two checks before it pass, id is set to the footer_icon
    // id, and control jumps past the return to the throw.
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bullet;
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.share;
      // share and favorite are ImageButton; a plain ImageView under these ids passes the null
      // check but throws ClassCastException on assignment.
      ImageButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageButton favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.sports_container;
      // The view under sports_container must be a ConstraintLayout or a subclass, or the
      // assignment throws.
      ConstraintLayout sportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportsContainer == null) {
        break missingId;
      }

      id = R.id.sports_flow;
      Flow sportsFlow = ViewBindings.findChildViewById(rootView, id);
      if (sportsFlow == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.show_on_map_button;
      MaterialButton showOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (showOnMapButton == null) {
        break missingId;
      }

      id = R.id.website_button;
      MaterialButton websiteButton = ViewBindings.findChildViewById(rootView, id);
      if (websiteButton == null) {
        break missingId;
      }

      id = R.id.website_divider;
      // Any View passes here, so this check only proves that the id exists.
      View websiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (websiteDivider == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_divider;
      View registerDivider = ViewBindings.findChildViewById(rootView, id);
      if (registerDivider == null) {
        break missingId;
      }

      id = R.id.join_button;
      MaterialButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_participants_amount;
      TextView footerParticipantsAmount = ViewBindings.findChildViewById(rootView, id);
      if (footerParticipantsAmount == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.following_header;
      TextView followingHeader = ViewBindings.findChildViewById(rootView, id);
      if (followingHeader == null) {
        break missingId;
      }

      id = R.id.following_recycler;
      // The following_ group is looked up as header, recycler, divider, and the race_ group below
      // repeats that order.
      RecyclerView followingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (followingRecycler == null) {
        break missingId;
      }

      id = R.id.following_divider;
      View followingDivider = ViewBindings.findChildViewById(rootView, id);
      if (followingDivider == null) {
        break missingId;
      }

      id = R.id.race_header;
      TextView raceHeader = ViewBindings.findChildViewById(rootView, id);
      if (raceHeader == null) {
        break missingId;
      }

      id = R.id.race_recycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      id = R.id.race_divider;
      View raceDivider = ViewBindings.findChildViewById(rootView, id);
      if (raceDivider == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all thirty-one children were found, so a
      // wrong root type throws ClassCastException, not the missing-view error.
      return new FragmentEventDetailBottomSheetBinding((NestedScrollView) rootView, mapContainer, logo, bottomText, title, bullet, status, badge, avatar, share, favorite, image, description, readMore, sportsContainer, sportsFlow, flow, showOnMapButton, websiteButton, websiteDivider, registerButton, registerDivider, joinButton, footerIcon, footerParticipantsAmount, value, followingHeader, followingRecycler, followingDivider, raceHeader, raceRecycler, raceDivider);
    }
    // The id is turned into its package:type/entry resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the prefix and that name, in line with the non-null promise
    // of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
