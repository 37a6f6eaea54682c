/*
 * Binds fragment_scan_qr, rooted in a FrameLayout, to a back control, a loading indicator and
 * overlay, and a BarcodeView scanner from the journeyapps barcode library. bind checks the four
 * child ids in a fixed order and either returns the binding or throws NullPointerException naming
 * the first id not found.
 */
package databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import nu.veldezo.event_core.components.EventActionButton;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_scan_qr, written as the view-binding generator would write it.
 */
public final class FragmentScanQrBinding implements ViewBinding {
  /**
   * Public here as well as returned by getRoot; both refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EventActionButton back;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final BarcodeView scanner;

  /**
   * Public, so callers can build an instance from views directly and skip bind's lookups and null
   * checks.
   */
  public FragmentScanQrBinding(@NonNull FrameLayout rootView, @NonNull EventActionButton back, @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout loadingOverlay, @NonNull BarcodeView scanner) {
    this.rootView = rootView;
    this.back = back;
    this.loadingIndicator = loadingIndicator;
    this.loadingOverlay = loadingOverlay;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that root stays the layout's own root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      EventActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // These two ids are camelCase, so the R.id names match the layout ids exactly as written
      // there.
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.scanner;
      // Cast to BarcodeView on assignment; a view of another class under this id throws
      // ClassCastException rather than NullPointerException.
      BarcodeView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      return new FragmentScanQrBinding((FrameLayout) rootView, back, loadingIndicator, loadingOverlay, scanner);
    }
    // Reached only when a lookup broke out; id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
