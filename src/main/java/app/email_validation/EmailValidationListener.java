/*
 * Single-method callback that receives the email validation fragment once done.
 */
package app.email_validation;

import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;

public interface EmailValidationListener {
   void onEmailValidationDone(EmailValidationFragment fragment);
}
