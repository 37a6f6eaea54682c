package nu.veldezo.event_core.feature.email_validation

import base.BaseViewModel

/**
 * Adds no members, so validationEvents and loadingState come from BaseViewModel.
 */
class EmailValidationViewModel() : BaseViewModel() {

}
