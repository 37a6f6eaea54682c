/*
 * Binds the fragment_program_bottom_sheet layout, rooted in a NestedScrollView, to typed fields
 * for its five required child views. inflate hands the inflated root to bind. bind checks each
 * child in turn and either returns a full binding or throws NullPointerException with the resource
 * name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_program_bottom_sheet.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentProgramBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView raceRecycler;

  /**
   * Public, and unlike bind it does no checks. Its parameters follow container, content, loader,
   * raceRecycler, title rather than the field declaration order, and callers must match that
   * order.
   */
  public FragmentProgramBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout container,
      @NonNull LinearLayout content,
      @NonNull ProgressBar loader,
      @NonNull RecyclerView raceRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.loader = loader;
    this.raceRecycler = raceRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root; attaching is then done by
    // hand only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_program_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. A full set of views returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants only, not the root itself. The result is
      // cast to the declared type, so a view of the wrong class throws ClassCastException here
      // instead of NullPointerException.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.race_recycler;
      RecyclerView raceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (raceRecycler == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, not the order the fields are
      // declared or looked up.
      return new FragmentProgramBottomSheetBinding((NestedScrollView) rootView, container, content, loader, raceRecycler, title);
    }
    // For example, if title is absent, id holds R.id.title and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
