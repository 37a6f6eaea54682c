/*
 * Observes values for the email validation fragment and branches on an integer selector. Type 0
 * ignores the value and pops the navigation back stack. Any other type reads the value as a
 * Boolean loading flag and toggles three views in the fragment's binding. While loading, the
 * loader shows and the confirm and resend buttons turn INVISIBLE, so they keep their layout space.
 * Otherwise the loader is GONE and both buttons are VISIBLE.
 */
package app.email_validation;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;

public final class EmailValidationObserver implements Observer {
   // Selects which of the fragment's observers this instance runs.
   public final int type;
   public final EmailValidationFragment fragment;

   public EmailValidationObserver(EmailValidationFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type){
         case 0: {
            EmailValidationFragment owner = this.fragment;
            ((NavController)owner.fragmentHelper.getValue()).popBackStack();
            break;
         }
         default: {
            EmailValidationFragment owner = this.fragment;
            // Unboxing a null Boolean would throw, so the observed source must emit non-null
            // values.
            Boolean loading = (Boolean)value;
            View loader = owner.getBinding().loader;
            int loaderVisibility;
            if(loading.booleanValue()) {
               loaderVisibility = View.VISIBLE;
            } else {
               loaderVisibility = View.GONE;
            }

            loader.setVisibility(loaderVisibility);
            View confirmButton = owner.getBinding().confirmButton;
            int confirmVisibility;
            if(loading.booleanValue()) {
               confirmVisibility = View.INVISIBLE;
            } else {
               confirmVisibility = View.VISIBLE;
            }

            confirmButton.setVisibility(confirmVisibility);
            View resendButton = owner.getBinding().resendButton;
            // The loaderVisibility variable is reused for the resend button, with the same
            // INVISIBLE/VISIBLE rule as the confirm button.
            if(loading.booleanValue()) {
               loaderVisibility = View.INVISIBLE;
            } else {
               loaderVisibility = View.VISIBLE;
            }

            resendButton.setVisibility(loaderVisibility);
         }
      }
   }
}
