/*
 * Binds the profile QR bottom-sheet layout to typed fields. The inflate overloads inflate
 * fragment_profile_qr_bottom_sheet and pass the result to bind. bind finds nine child views in a
 * fixed order and hands them to the private constructor, along with the root cast to FrameLayout.
 * A missing id makes bind throw instead of returning a partly filled binding, so every field of a
 * returned instance is non-null.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_profile_qr_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentCyviRexBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView qrCode;

  /**
   * topLeft, topRight, bottomLeft and bottomRight are four separate ImageView lookups; bind
   * requires all four, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final ImageView topLeft;

  @NonNull
  public final ImageView topRight;

  @NonNull
  public final ImageView bottomLeft;

  @NonNull
  public final ImageView bottomRight;

  /**
   * Typed as MaterialButton, so the layout must use that class or a subclass for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton scanQrButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Stores references only; it does no lookup of its own and relies on bind for the non-null
   * checks.
   */
  private FragmentCyviRexBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loader,
      @NonNull LinearLayout content,
      @NonNull ImageView qrCode,
      @NonNull ImageView topLeft,
      @NonNull ImageView topRight,
      @NonNull ImageView bottomLeft,
      @NonNull ImageView bottomRight,
      @NonNull MaterialButton scanQrButton,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.loader = loader;
    this.content = content;
    this.qrCode = qrCode;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.scanQrButton = scanQrButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyviRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent params to be read into, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyviRexBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout; when attachToParent is true
    // the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_qr_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyviRexBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one exit for all nine failures: each check breaks with id still set
    // to the id just searched; e.g. a layout lacking share_button passes eight checks and leaves
    // id at the share_button id.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.top_left;
      ImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.top_right;
      ImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.bottom_left;
      ImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottom_right;
      ImageView bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.scan_qr_button;
      MaterialButton scanQrButton = ViewBindings.findChildViewById(rootView, id);
      if (scanQrButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new FragmentCyviRexBottomSheetBinding((FrameLayout) rootView, loader, content, qrCode, topLeft, topRight, bottomLeft, bottomRight, scanQrButton, shareButton);
    }
    // The name is looked up only on failure, so the success path makes no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
