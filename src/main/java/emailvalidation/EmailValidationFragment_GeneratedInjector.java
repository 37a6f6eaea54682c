package emailvalidation;

import app.email_validation.EmailValidationListener;

/**
 * Injection hook that Hilt_EmailValidationFragment casts its component to; its method,
 * onEmailValidationDone, is the one declared by app.email_validation.EmailValidationListener.
 */
public interface EmailValidationFragment_GeneratedInjector extends EmailValidationListener {
}
