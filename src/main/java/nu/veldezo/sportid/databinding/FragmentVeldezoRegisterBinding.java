/*
 * Builds or wraps the registration layout variant that uses single VeldezoInput views for its six
 * text entries, and holds typed references to its sixteen child views. Both inflate overloads
 * build the tree and call bind. bind finds each child by ID in field order and throws a
 * NullPointerException naming the first ID it cannot find; only after that does it construct the
 * holder with the root cast to ScrollView. The check boxes, containers, terms text, button and
 * progress bar use the same IDs and types as in the other registration binding.
 */
package nu.veldezo.sportid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import nu.veldezo.shared.components.VeldezoInput;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_veldezo_register, written as the view-binding generator would write it.
 */
public final class FragmentVeldezoRegisterBinding implements ViewBinding {
  /**
   * Private, typed to match the final cast in bind, and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Each of the six entries is one VeldezoInput with no separate inner text-field reference, and
   * bind requires all six IDs.
   */
  @NonNull
  public final VeldezoInput firstName;

  @NonNull
  public final VeldezoInput lastName;

  /**
   * Bound like any other VeldezoInput; nothing here parses or checks the entered value as a date.
   */
  @NonNull
  public final VeldezoInput dateOfBirth;

  @NonNull
  public final VeldezoInput nationality;

  @NonNull
  public final VeldezoInput email;

  @NonNull
  public final VeldezoInput password;

  /**
   * The newsletter box has no container field, unlike the terms and age boxes that follow.
   */
  @NonNull
  public final CheckBox newsletterCheck;

  /**
   * termsContainer, termsCheck and termsText are each looked up from the root. Each is found
   * wherever it sits in the subtree and can be handled on its own.
   */
  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final CheckBox termsCheck;

  @NonNull
  public final TextView termsText;

  /**
   * ageContainer and ageCheck are both required; a layout that drops either one makes bind throw
   * with that ID named.
   */
  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final CheckBox ageCheck;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final ProgressBar registerButtonProgress;

  /**
   * Called only from bind, after all sixteen child lookups have passed their null checks.
   */
  private FragmentVeldezoRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull VeldezoInput firstName, @NonNull VeldezoInput lastName, @NonNull VeldezoInput dateOfBirth, @NonNull VeldezoInput nationality, @NonNull VeldezoInput email, @NonNull VeldezoInput password, @NonNull CheckBox newsletterCheck, @NonNull LinearLayout termsContainer, @NonNull CheckBox termsCheck, @NonNull TextView termsText, @NonNull LinearLayout ageContainer, @NonNull CheckBox ageCheck, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.firstName = firstName;
    this.lastName = lastName;
    this.dateOfBirth = dateOfBirth;
    this.nationality = nationality;
    this.email = email;
    this.password = password;
    this.newsletterCheck = newsletterCheck;
    this.termsContainer = termsContainer;
    this.termsCheck = termsCheck;
    this.termsText = termsText;
    this.ageContainer = ageContainer;
    this.ageCheck = ageCheck;
    this.registerButton = registerButton;
    this.registerButtonProgress = registerButtonProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflater ignores the root's XML layout_ attributes and the
    // caller must place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only guides layout params. Attaching is explicit below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_veldezo_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeldezoRegisterBinding bind(@NonNull View rootView) {
    ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back)));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    // A root that holds back and title but no first_name passes the first two checks and throws
    // here, and the message names first_name.
    VeldezoInput firstName = rootView.findViewById(R.id.first_name);
    if (firstName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_name)));
    }
    VeldezoInput lastName = rootView.findViewById(R.id.last_name);
    if (lastName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.last_name)));
    }
    VeldezoInput dateOfBirth = rootView.findViewById(R.id.date_of_birth);
    if (dateOfBirth == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.date_of_birth)));
    }
    VeldezoInput nationality = rootView.findViewById(R.id.nationality);
    if (nationality == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nationality)));
    }
    VeldezoInput email = rootView.findViewById(R.id.email);
    if (email == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email)));
    }
    VeldezoInput password = rootView.findViewById(R.id.password);
    if (password == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password)));
    }
    // Text entries are checked before the check boxes, so a root missing both password and
    // newsletter_check reports only password.
    CheckBox newsletterCheck = rootView.findViewById(R.id.newsletter_check);
    if (newsletterCheck == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.newsletter_check)));
    }
    LinearLayout termsContainer = rootView.findViewById(R.id.terms_container);
    if (termsContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.terms_container)));
    }
    CheckBox termsCheck = rootView.findViewById(R.id.terms_check);
    if (termsCheck == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.terms_check)));
    }
    TextView termsText = rootView.findViewById(R.id.terms_text);
    if (termsText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.terms_text)));
    }
    LinearLayout ageContainer = rootView.findViewById(R.id.age_container);
    if (ageContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.age_container)));
    }
    CheckBox ageCheck = rootView.findViewById(R.id.age_check);
    if (ageCheck == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.age_check)));
    }
    MaterialButton registerButton = rootView.findViewById(R.id.register_button);
    if (registerButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.register_button)));
    }
    ProgressBar registerButtonProgress = rootView.findViewById(R.id.register_button_progress);
    if (registerButtonProgress == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.register_button_progress)));
    }
    // Arguments follow the constructor's order. The six VeldezoInput neighbours share one type, so
    // a swap would compile and bind the wrong views. The ScrollView cast happens here, after every
    // lookup.
    return new FragmentVeldezoRegisterBinding((ScrollView) rootView, back, title, firstName, lastName, dateOfBirth, nationality, email, password, newsletterCheck, termsContainer, termsCheck, termsText, ageContainer, ageCheck, registerButton, registerButtonProgress);
  }
}
