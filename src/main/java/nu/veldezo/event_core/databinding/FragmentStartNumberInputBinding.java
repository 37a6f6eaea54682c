/*
 * Gives the start number input page typed access to its container, card, text input, status icon
 * and description. inflate creates the layout and passes the root to bind. bind looks up five
 * required IDs in order and then builds the binding. Three more fields in the binding reuse two of
 * those views under other names, so eight public fields cover five views. A missing ID aborts with
 * a NullPointerException naming it.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import events.tracx.mitjamaratosantapola.R;

/**
 * View binding for res/layout/fragment_start_number_input.xml, written by hand as view binding's generator would write it
 * (the generator does not run in this build).
 */
public final class FragmentStartNumberInputBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this field's declared type holds for every
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout startNumberContainer;

  @NonNull
  public final CardView startNumberCard;

  @NonNull
  public final AppCompatEditText startNumberInput;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView description;

  /** The card and its input under the names the setup page's helpers read. */
  @NonNull
  public final CardView card;

  /**
   * startNumberEditText and editText refer to the same AppCompatEditText object as
   * startNumberInput. Text, listeners or focus set through one field apply to all three.
   */
  @NonNull
  public final AppCompatEditText startNumberEditText;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * Only the five looked-up views are parameters; the three alias fields are filled from them
   * inside the constructor.
   */
  private FragmentStartNumberInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout startNumberContainer,
      @NonNull CardView startNumberCard,
      @NonNull AppCompatEditText startNumberInput,
      @NonNull ImageView statusIcon,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.startNumberContainer = startNumberContainer;
    this.startNumberCard = startNumberCard;
    this.startNumberInput = startNumberInput;
    this.statusIcon = statusIcon;
    this.description = description;
    // Alias assignments come last and copy references, not views, so no extra lookup is needed and
    // no alias can ever be null.
    this.card = startNumberCard;
    this.startNumberEditText = startNumberInput;
    this.editText = startNumberInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root, and the root's layout parameters
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_start_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartNumberInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it naming the view that was not found.
    // If start_number_card is present but start_number_input is not, the error names
    // start_number_input and status_icon is never searched.
    missingId: {
      id = R.id.start_number_container;
      LinearLayout startNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (startNumberContainer == null) {
        break missingId;
      }

      id = R.id.start_number_card;
      CardView startNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (startNumberCard == null) {
        break missingId;
      }

      id = R.id.start_number_input;
      AppCompatEditText startNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (startNumberInput == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new FragmentStartNumberInputBinding((LinearLayout) rootView, startNumberContainer, startNumberCard, startNumberInput, statusIcon, description);
    }
    // Only reached by a break. The numeric ID still held in id becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
