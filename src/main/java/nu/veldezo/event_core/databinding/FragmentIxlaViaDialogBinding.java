/*
 * Binds the seven named views of the race finish dialog layout, whose root is a FrameLayout, to
 * typed final fields. inflate builds the layout, adds it to a parent if asked, and passes the root
 * to bind. bind checks each id in declaration order and either constructs the binding with all
 * seven views or throws, naming the first absent one. Nothing is looked up after construction, so
 * callers read the fields directly.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_race_finish_dialog.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentIxlaViaDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * confetti is a FrameLayout like the root, but it is a separate child found by R.id.confetti. It
   * cannot be the root itself, because findChildViewById searches only the root's descendants.
   */
  @NonNull
  public final FrameLayout confetti;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView particpantName;

  @NonNull
  public final TextView race;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton analyzeButton;

  @NonNull
  public final MaterialButton shareButton;

  private FragmentIxlaViaDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout confetti,
      @NonNull ImageButton close,
      @NonNull TextView particpantName,
      @NonNull TextView race,
      @NonNull TextView description,
      @NonNull MaterialButton analyzeButton,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.confetti = confetti;
    this.close = close;
    this.particpantName = particpantName;
    this.race = race;
    this.description = description;
    this.analyzeButton = analyzeButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIxlaViaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIxlaViaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout params. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_race_finish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIxlaViaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a search returns null and the block is left,
      // id names the missing view. If close is absent, for instance, the message is built from
      // R.id.close.
      id = R.id.confetti;
      FrameLayout confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The field and the id both use the spelling particpant. Renaming one without the matching
      // id in the layout makes this lookup return null and bind throw.
      id = R.id.particpant_name;
      TextView particpantName = ViewBindings.findChildViewById(rootView, id);
      if (particpantName == null) {
        break missingId;
      }

      id = R.id.race;
      TextView race = ViewBindings.findChildViewById(rootView, id);
      if (race == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.analyze_button;
      MaterialButton analyzeButton = ViewBindings.findChildViewById(rootView, id);
      if (analyzeButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires the layout's
      // root to be a FrameLayout.
      return new FragmentIxlaViaDialogBinding((FrameLayout) rootView, confetti, close, particpantName, race, description, analyzeButton, shareButton);
    }
    // getResourceName turns the int id into its full resource name, so the NullPointerException
    // message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
