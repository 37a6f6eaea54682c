package email_validation

/** The email validation screen's arguments under the name the fragment imports. */
typealias EmailValidationFragmentArgs = app.email_validation.EmailValidationArgs
