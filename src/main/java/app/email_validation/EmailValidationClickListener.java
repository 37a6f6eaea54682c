/*
 * Routes clicks on the email validation screen by an integer selector fixed at construction. Type
 * 0 pops the fragment's navigation back stack. Any other value launches a ResendEmailJob in the
 * view model's scope, using the email from the fragment's navigation arguments.
 */
package app.email_validation;

import android.view.View;

import androidx.navigation.NavController;

import app.util.KoinModules;
import coroutines.CoroutineLauncher;
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;
import nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel;

public final class EmailValidationClickListener implements View.OnClickListener {
   // Selects which of the fragment's click actions this listener runs.
   public final int type;
   public final EmailValidationFragment fragment;

   public EmailValidationClickListener(EmailValidationFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type){
         case 0: {
            EmailValidationFragment owner = this.fragment;
            ((NavController)owner.fragmentHelper.getValue()).popBackStack();
            break;
         }
         // Every type other than 0 lands here, so resending is the catch-all action.
         default: {
            EmailValidationFragment owner = this.fragment;
            EmailValidationViewModel viewModel = owner.getViewModel();
            String email = owner.getNavArgs().email;
            CoroutineLauncher.launch(KoinModules.viewModelScope(viewModel), null, null, new ResendEmailJob(viewModel, email), 3, null);
         }
      }
   }
}
