/*
 * Pushes registration form state from observed values into the MaterialRegisterFragment's views. A
 * loading flag swaps the register button for its progress indicator, and integer error resources
 * become localized error text on five input layouts. A date string and a Country fill text fields,
 * and a flag shows or hides the age section. Each instance is tied to one fragment and one kind,
 * and the kind fixes the type obj is cast to, so the instance must be registered on a source of
 * that type.
 */
package register;

import android.view.View;

import androidx.lifecycle.Observer;

import com.blongho.country_data.Country;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * The MaterialRegisterObserver class observes the data of the MaterialRegisterFragment
 * and updates its UI accordingly. The kind tells which data is observed.
 */
public final class MaterialRegisterObserver implements Observer {
    /**
     * Selects the branch: 0 loading, 1 first name error, 2 last name error, 3 date of birth text,
     * 4 date of birth error, 5 email error, 6 password error, 7 country, and anything else the age
     * container visibility.
     */
    public final int                      kind;
    /**
     * Fragment whose binding and getString every branch uses.
     */
    public final MaterialRegisterFragment fragment;

    /**
     * Called when the value of the observed object is changed.
     *
     * @param obj The new value of the object.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Boolean loading = (Boolean) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                View registerButton = materialRegisterFragment.getBinding().registerButton;
                Intrinsics.checkNotNullExpressionValue(registerButton, "binding.registerButton");
                // The two views get opposite visibilities (0 is View.VISIBLE, 8 is View.GONE), so
                // only one of them shows at a time; a null Boolean would throw on unboxing.
                registerButton.setVisibility(!loading.booleanValue() ? 0 : 8);
                View registerButtonProgress = materialRegisterFragment.getBinding().registerButtonProgress;
                Intrinsics.checkNotNullExpressionValue(registerButtonProgress, "binding.registerButtonProgress");
                registerButtonProgress.setVisibility(loading.booleanValue() ? 0 : 8);
                return;
            }
            case 1: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Integer error = (Integer) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                // A non-null value is a string resource id resolved through getString into the
                // shown message; null clears the error, so a corrected field loses its message.
                materialRegisterFragment.getBinding().firstNameLayout.setError(error != null ? materialRegisterFragment.getString(error.intValue()) : null);
                return;
            }
            case 2: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Integer error = (Integer) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                // Same rule as the first name: a resource id becomes text and null clears it.
                materialRegisterFragment.getBinding().lastNameLayout.setError(error != null ? materialRegisterFragment.getString(error.intValue()) : null);
                return;
            }
            case 3: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                String str = (String) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                // The emitted string is set as it is, with no formatting in this branch.
                materialRegisterFragment.getBinding().dateOfBirthText.setText(str);
                return;
            }
            case 4: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Integer error = (Integer) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                // Error for the date of birth field, resolved the same way as the name errors.
                materialRegisterFragment.getBinding().dateOfBirthLayout.setError(error != null ? materialRegisterFragment.getString(error.intValue()) : null);
                return;
            }
            case 5: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Integer error = (Integer) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                // Email error; null clears it, anything else is looked up as a string resource.
                materialRegisterFragment.getBinding().emailLayout.setError(error != null ? materialRegisterFragment.getString(error.intValue()) : null);
                return;
            }
            case 6: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Integer error = (Integer) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                // Password error, handled by the same null-or-resource rule.
                materialRegisterFragment.getBinding().passwordLayout.setError(error != null ? materialRegisterFragment.getString(error.intValue()) : null);
                return;
            }
            case 7: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Country country = (Country) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                // Shows the localized name of the chosen Country; a null country would throw here.
                materialRegisterFragment.getBinding().countryText.setText(country.getLocalizedName());
                return;
            }
            default: {
                MaterialRegisterFragment materialRegisterFragment = this.fragment;
                Boolean visible = (Boolean) obj;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(materialRegisterFragment, "this$0");
                View ageContainer = materialRegisterFragment.getBinding().ageContainer;
                Intrinsics.checkNotNullExpressionValue(ageContainer, "binding.ageContainer");
                // Throws on a null value instead of leaving the container in its previous state.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                // True shows the age section; false removes it from layout.
                ageContainer.setVisibility(visible.booleanValue() ? 0 : 8);
                return;
            }
        }
    }

    public MaterialRegisterObserver(MaterialRegisterFragment materialRegisterFragment, int i) {
        this.kind = i;
        // Every value of i reaches the default label, so the fragment is stored whatever the kind,
        // and kind alone picks the branch later.
        switch (i) {
            default:
                this.fragment = materialRegisterFragment;
                return;
        }
    }
}
