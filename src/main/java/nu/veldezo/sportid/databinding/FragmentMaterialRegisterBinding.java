/*
 * Builds or wraps the registration layout and collects typed references to its twenty-two child
 * views in one holder of final fields. Either inflate overload builds the tree and hands its root
 * to bind. bind finds every child by ID in field order and throws a NullPointerException naming
 * the first ID it cannot find; only after all lookups succeed does it construct the holder, with
 * the root cast to ScrollView. Each text entry is bound as a TextInputLayout paired with a
 * TextInputEditText. The terms and age check boxes each come with a LinearLayout container field,
 * so all of these can be driven without further lookups.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import events.tracx.mitjamaratosantapola.R;

/**
 * View binding of R.layout.fragment_material_register, written as the view-binding generator would write it.
 */
public final class FragmentMaterialRegisterBinding implements ViewBinding {
  /**
   * Private, with the ScrollView type that the final cast in bind requires; getRoot is its only
   * accessor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Each text entry is bound twice, as this TextInputLayout and as the matching TextInputEditText
   * below. bind requires both, so removing either ID from the layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout dateOfBirth;

  /**
   * Bound as a plain TextInputEditText. Nothing in this class limits what can be typed or parses
   * the value as a date, so any such handling lies with the caller.
   */
  @NonNull
  public final TextInputEditText dateOfBirthInput;

  @NonNull
  public final TextInputLayout nationality;

  @NonNull
  public final TextInputEditText nationalityInput;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Unlike the terms and age check boxes, this one has no container field of its own.
   */
  @NonNull
  public final CheckBox newsletterCheck;

  /**
   * Bound alongside termsCheck and termsText, so the group and each of its parts can be addressed
   * on their own; bind checks all three separately.
   */
  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final CheckBox termsCheck;

  @NonNull
  public final TextView termsText;

  /**
   * Paired with ageCheck. The two are looked up independently from the root, and findViewById
   * searches the whole subtree, so ageCheck is found whether or not it sits inside this container.
   */
  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final CheckBox ageCheck;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * A separate view from registerButton that shares only its name prefix; nothing in the binding
   * ties the visibility of the two together.
   */
  @NonNull
  public final ProgressBar registerButtonProgress;

  /**
   * Reached only from bind, whose checks guarantee that all twenty-three arguments, the root
   * included, are non-null.
   */
  private FragmentMaterialRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextInputLayout firstName, @NonNull TextInputEditText firstNameInput, @NonNull TextInputLayout lastName, @NonNull TextInputEditText lastNameInput, @NonNull TextInputLayout dateOfBirth, @NonNull TextInputEditText dateOfBirthInput, @NonNull TextInputLayout nationality, @NonNull TextInputEditText nationalityInput, @NonNull TextInputLayout email, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout password, @NonNull TextInputEditText passwordInput, @NonNull CheckBox newsletterCheck, @NonNull LinearLayout termsContainer, @NonNull CheckBox termsCheck, @NonNull TextView termsText, @NonNull LinearLayout ageContainer, @NonNull CheckBox ageCheck, @NonNull MaterialButton registerButton, @NonNull ProgressBar registerButtonProgress) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.firstName = firstName;
    this.firstNameInput = firstNameInput;
    this.lastName = lastName;
    this.lastNameInput = lastNameInput;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthInput = dateOfBirthInput;
    this.nationality = nationality;
    this.nationalityInput = nationalityInput;
    this.email = email;
    this.emailInput = emailInput;
    this.password = password;
    this.passwordInput = passwordInput;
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
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflater drops the root's XML layout_ attributes and the
    // returned root belongs to no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent, while the adding itself is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_material_register, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialRegisterBinding bind(@NonNull View rootView) {
    // R.id constants are shared by every layout that uses the same ID name. A root that holds back
    // and title but no first_name therefore passes the first two checks and throws at first_name,
    // and the message names that ID.
    ImageView back = rootView.findViewById(R.id.back);
    if (back == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.back)));
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }
    TextInputLayout firstName = rootView.findViewById(R.id.first_name);
    if (firstName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_name)));
    }
    TextInputEditText firstNameInput = rootView.findViewById(R.id.first_name_input);
    if (firstNameInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_name_input)));
    }
    TextInputLayout lastName = rootView.findViewById(R.id.last_name);
    if (lastName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.last_name)));
    }
    TextInputEditText lastNameInput = rootView.findViewById(R.id.last_name_input);
    if (lastNameInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.last_name_input)));
    }
    TextInputLayout dateOfBirth = rootView.findViewById(R.id.date_of_birth);
    if (dateOfBirth == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.date_of_birth)));
    }
    TextInputEditText dateOfBirthInput = rootView.findViewById(R.id.date_of_birth_input);
    if (dateOfBirthInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.date_of_birth_input)));
    }
    TextInputLayout nationality = rootView.findViewById(R.id.nationality);
    if (nationality == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nationality)));
    }
    TextInputEditText nationalityInput = rootView.findViewById(R.id.nationality_input);
    if (nationalityInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.nationality_input)));
    }
    TextInputLayout email = rootView.findViewById(R.id.email);
    if (email == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email)));
    }
    TextInputEditText emailInput = rootView.findViewById(R.id.email_input);
    if (emailInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.email_input)));
    }
    TextInputLayout password = rootView.findViewById(R.id.password);
    if (password == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password)));
    }
    TextInputEditText passwordInput = rootView.findViewById(R.id.password_input);
    if (passwordInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password_input)));
    }
    // From here on, the check boxes and containers are required as well. A root lacking
    // newsletter_check throws at this line even if every text entry above was found.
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
    // Arguments must follow the constructor's order exactly, because many neighbours share a type:
    // swapping firstName and lastName would compile and bind the wrong views. The ScrollView cast
    // runs only after every lookup has succeeded, so a root of another type fails here with
    // ClassCastException.
    return new FragmentMaterialRegisterBinding((ScrollView) rootView, back, title, firstName, firstNameInput, lastName, lastNameInput, dateOfBirth, dateOfBirthInput, nationality, nationalityInput, email, emailInput, password, passwordInput, newsletterCheck, termsContainer, termsCheck, termsText, ageContainer, ageCheck, registerButton, registerButtonProgress);
  }
}
