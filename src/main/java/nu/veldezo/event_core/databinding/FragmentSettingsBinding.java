/*
 * Binds the settings fragment layout: a back button, a list and a loading indicator, all in a
 * LinearLayout root. inflate builds the view tree and passes the root to bind. bind resolves the
 * three children in order and returns a binding with non-null fields. If a lookup fails, it throws
 * with the name of the first missing id.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_settings.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts its argument to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Only bind calls this, and only after all three views were found.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton back,
      @NonNull RecyclerView recycler,
      @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.recycler = recycler;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, the root is added below and
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run back, recycler, loading_indicator; the first null stops the sequence with id
      // left on that entry.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, back, recycler, loadingIndicator);
    }
    // Example: if loading_indicator is missing, id is R.id.loading_indicator here and the message
    // ends with …:id/loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
