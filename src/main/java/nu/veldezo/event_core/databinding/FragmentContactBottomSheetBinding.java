/*
 * Holds typed references to the views of the contact bottom-sheet layout, so callers skip repeated
 * id lookups. Callers get an instance from either inflate overload, or from bind on a view that is
 * already inflated. Both inflate paths end in bind, which looks up fourteen child views in a fixed
 * order and only then calls the private constructor. The instance keeps these references in final
 * fields, and getRoot returns the FrameLayout that the lookups started from.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_contact_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentContactBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView postalcode;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final ImageView imageEmail;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout socialLinks;

  @NonNull
  public final Button actionButton;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the arguments follow bind's lookup order.
   */
  private FragmentContactBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loader,
      @NonNull LinearLayout container,
      @NonNull TextView text,
      @NonNull TextView organization,
      @NonNull TextView street,
      @NonNull TextView postalcode,
      @NonNull LinearLayout phoneContainer,
      @NonNull ImageView imagePhone,
      @NonNull TextView phone,
      @NonNull LinearLayout emailContainer,
      @NonNull ImageView imageEmail,
      @NonNull TextView email,
      @NonNull LinearLayout socialLinks,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.loader = loader;
    this.container = container;
    this.text = text;
    this.organization = organization;
    this.street = street;
    this.postalcode = postalcode;
    this.phoneContainer = phoneContainer;
    this.imagePhone = imagePhone;
    this.phone = phone;
    this.emailContainer = emailContainer;
    this.imageEmail = imageEmail;
    this.email = email;
    this.socialLinks = socialLinks;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build layout params for the root
    // element, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so that root is the
    // inflated layout and not the parent that inflate returns when it attaches; a given parent
    // still supplies the root's layout params, and the attach is done below by addView.
    View root = inflater.inflate(R.layout.fragment_contact_bottom_sheet, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same required-id checks as views passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all fourteen ids. It throws NullPointerException naming the
   * first id not found, and ClassCastException if rootView is not a FrameLayout or a found view
   * does not match its field's type.
   */
  @NonNull
  public static FragmentContactBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the id that failed; e.g. if phone is absent, the block stops at that check, id
    // equals the phone id, and the later lookups never run.
    missingId: {
      // Lookups run in field order; reordering them changes which id is reported when several are
      // missing.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.postalcode;
      TextView postalcode = ViewBindings.findChildViewById(rootView, id);
      if (postalcode == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.image_email;
      ImageView imageEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageEmail == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.social_links;
      LinearLayout socialLinks = ViewBindings.findChildViewById(rootView, id);
      if (socialLinks == null) {
        break missingId;
      }

      id = R.id.action_button;
      // findChildViewById has a generic return that is cast on assignment, so a view of another
      // class under this id throws ClassCastException here.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast runs last, so a wrong root
      // type shows up only after every child was found.
      return new FragmentContactBottomSheetBinding((FrameLayout) rootView, loader, container, text, organization, street, postalcode, phoneContainer, imagePhone, phone, emailContainer, imageEmail, email, socialLinks, actionButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The fields promise non-null views, so a missing view is reported as NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
