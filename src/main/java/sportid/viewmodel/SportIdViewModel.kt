/*
 * Drives the sign-in, registration, password-change and password-reset screens. Form input lives
 * in the SavedStateHandle, and validators write string resource ids into per-field error LiveData.
 * A valid submission launches a coroutine in viewModelScope that calls the repository through
 * apiCall. Each request runs between beforeRequest and afterRequest, which raise and then lower
 * both the loading event and the base class loading state. Outcomes reach the screens as one-shot
 * events such as registerResult, registerState, updatedPassword and resetSent, and a received API
 * token is stored in AuthPreferences. Several properties are aliases over the same saved-state
 * keys, so different fragments can bind under their own names.
 */
package sportid.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import auth.RegisterRequestWithAge
import auth.RegisterV1Coroutine
import auth.ResetPasswordRequest
import auth.SportIdRepository
import auth.UpdatePasswordRequest
import base.BaseViewModel
import com.blongho.country_data.Country
import com.blongho.country_data.World
import event.EventSource
import event.MutableEvent
import events.tracx.mitjamaratosantapola.R
import extensions.edit
import extensions.isValidEmail
import extensions.unwrap
import kotlinx.coroutines.launch
import network.apiCall
import nu.veldezo.sportid.data.model.UserToken
import state.PasswordUpdateState
import result.RegisterResult
import auth.storage.AuthPreferences
import auth.storage.PutAuthTokenEditor
import auth.storage.PutNewsletterEditor
import auth.SportIdEvent
import auth.loginV1
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Calendar
import java.util.Locale

/**
 * Form values are not kept in plain fields: every text and checkbox value is read back from
 * savedStateHandle on each access, so input survives process death and all aliases see the same
 * value.
 */
class SportIdViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val repository: SportIdRepository
) : BaseViewModel() {

    // Email errors
    val emailError = MutableLiveData<Int?>()
    /**
     * In each error pair the cast only narrows the type of the same object: writers set the
     * MutableLiveData and screens observe the LiveData view, and a null value means no error.
     */
    val emailErrorMessage = emailError as LiveData<Int?>

    // Password errors
    val passwordError = MutableLiveData<Int?>()
    val passwordErrorMessage = passwordError as LiveData<Int?>

    // Reset password errors
    private val resetError = MutableLiveData<Int?>()
    val resetErrorMessage = resetError as LiveData<Int?>

    // Confirm password errors
    private val confirmPasswordError = MutableLiveData<Int?>()
    val confirmPasswordErrorMessage = confirmPasswordError as LiveData<Int?>

    // First name errors
    val firstNameError = MutableLiveData<Int?>()
    val firstNameErrorMessage = firstNameError as LiveData<Int?>

    // Last name errors
    val lastNameError = MutableLiveData<Int?>()
    val lastNameErrorMessage = lastNameError as LiveData<Int?>

    // Birth date errors
    val dateOfBirth = savedStateHandle.getLiveData("date_of_birth", "")
    val dateOfBirthError = MutableLiveData<Int?>()
    val dateOfBirthErrorMessage = dateOfBirthError as LiveData<Int?>

    // Selected country of residence
    val country: MutableLiveData<Country?> =
        object : MutableLiveData<Country?>(World.getCountryFrom(savedStateHandle.get<String>("country") ?: World.getCountryFrom(Locale.getDefault().country).alpha2)) {
            // Every assignment, including postValue, which LiveData delivers through setValue on
            // the main thread, also stores the alpha2 code under "country", and a null country
            // stores null. The initial value is looked up from the saved alpha2 code or, when none
            // is saved, from the default locale's country code.
            override fun setValue(value: Country?) {
                super.setValue(value)
                savedStateHandle["country"] = value?.alpha2
            }
        }

    // Terms errors
    private val termsError = MutableEvent<Int?>()
    val termsErrorMessage = termsError as EventSource<Int?>

    // Whether the selected date of birth makes the user younger than 13 years
    val ageRequired: LiveData<Boolean> =
        dateOfBirth.map { parseDate(it)?.time?.let { dob -> dob > Calendar.getInstance().apply { add(Calendar.YEAR, -13) }.time.time } == true }

    // Triggered event if the user has not given permission for creating an account with an age of <13
    private val ageError = MutableEvent<Int?>()
    val ageErrorMessage = ageError as EventSource<Int?>

    // Register state
    private val mutableRegisterState = MutableEvent<PasswordUpdateState>()
    val registerState = mutableRegisterState as EventSource<PasswordUpdateState>

    // Register result
    private val mutableRegisterResult = MutableEvent<RegisterResult>()
    val registerResult = mutableRegisterResult as EventSource<RegisterResult>

    // Updated password event
    private val mutableUpdatedPassword = MutableEvent<Boolean>()
    val updatedPassword = mutableUpdatedPassword as EventSource<Boolean>

    // Reset password email sent
    private val mutableResetSent = MutableEvent<Boolean>()
    val resetSent = mutableResetSent as EventSource<Boolean>

    // All countries to list, filters out any unknown ones
    val countries = World.getAllCountries()
        .filter { it.alpha2 != "xx" }
        .sortedBy { it.localizedName }

    // Loading state
    private val mutableLoading = MutableEvent<Boolean>()
    val loading = mutableLoading as EventSource<Boolean>

    // Request success
    private val mutableSuccess = MutableEvent<Boolean>()
    val success = mutableSuccess as EventSource<Boolean>

    // Saved state accessors

    var email: String
        get() = savedStateHandle["email"] ?: ""
        set(value) { savedStateHandle["email"] = value }

    /**
     * Like email, each text accessor returns an empty string when its key is absent or holds null,
     * so validators never see null.
     */
    var password: String
        get() = savedStateHandle["password"] ?: ""
        set(value) { savedStateHandle["password"] = value }

    var currentPassword: String
        get() = savedStateHandle["current_password"] ?: ""
        set(value) { savedStateHandle["current_password"] = value }

    var newPassword: String
        get() = savedStateHandle["new_password"] ?: ""
        set(value) { savedStateHandle["new_password"] = value }

    var firstName: String
        get() = savedStateHandle["first_name"] ?: ""
        set(value) { savedStateHandle["first_name"] = value }

    var lastName: String
        get() = savedStateHandle["last_name"] ?: ""
        set(value) { savedStateHandle["last_name"] = value }

    /**
     * The three checkbox flags default to false when unset; they are written only through the var
     * aliases below, which share the same keys.
     */
    val ageConfirmation: Boolean
        get() = savedStateHandle["age_permission"] ?: false

    val termsAcceptance: Boolean
        get() = savedStateHandle["terms_conditions"] ?: false

    val newsletter: Boolean
        get() = savedStateHandle["newsletter"] ?: false

    // The same check boxes under the names each register fragment uses
    var isNewsletter: Boolean
        get() = newsletter
        set(value) { savedStateHandle["newsletter"] = value }
    /**
     * Delegating to the property reference makes reads and writes pass through isNewsletter, so
     * both names hold one value under the "newsletter" key; termsAccepted and ageConfirmed work
     * the same way.
     */
    var newsletterAccepted: Boolean by ::isNewsletter

    var hasAcceptedTerms: Boolean
        get() = termsAcceptance
        set(value) { savedStateHandle["terms_conditions"] = value }
    var termsAccepted: Boolean by ::hasAcceptedTerms

    var isAgePermission: Boolean
        get() = ageConfirmation
        set(value) { savedStateHandle["age_permission"] = value }
    var ageConfirmed: Boolean by ::isAgePermission

    // The selected country under the name the Veldezo register fragment uses
    val nationality: MutableLiveData<Country?> get() = country
    val nationalityError = MutableLiveData<Int?>()

    // The change password screen's current password error
    val currentPasswordError = MutableLiveData<Int?>()

    // Request in progress, as the login and register buttons show it
    val loginLoadingLiveData: LiveData<Boolean> get() = loadingState

    // The reset link was sent from the forgot password screen, for the login screen's message
    private val mutableLoginResetSuccess = MutableEvent<Boolean>()
    val loginResetSuccess = mutableLoginResetSuccess as EventSource<Boolean>
    fun onResetSent() = mutableLoginResetSuccess.send(true)

    // The login screen's "forgot password": its activity opens the forgot password screen
    private val mutableForgotPasswordRequest = MutableEvent<Boolean>(false)
    val forgotPasswordRequest = mutableForgotPasswordRequest as EventSource<Boolean>

    // A string resource id to show in a snackbar on the login screen
    val errorSnackbarLiveData = MutableEvent<Int>()

    /**
     * Update saved state email
     */
    @JvmName("setEmailOrNull")
    fun setEmail(email: String?) {
        // The JVM name avoids a signature clash with the email property's generated setter, which
        // takes the same String parameter type; storing null here makes the email getter return an
        // empty string.
        savedStateHandle["email"] = email
    }

    /**
     * Update saved state password
     */
    @JvmName("setPasswordOrNull")
    fun setPassword(password: String?) {
        savedStateHandle["password"] = password
    }

    /**
     * Validate email input
     */
    private fun validateEmail(): Boolean =
        when {
            // The empty check comes first, so an empty field shows the required message rather
            // than the invalid-format one.
            email.isEmpty() -> {
                emailError.value = R.string.register_email_error_required
                false
            }
            !email.isValidEmail() -> {
                emailError.value = R.string.register_email_error_invalid
                false
            }
            else -> {
                emailError.value = null
                true
            }
        }

    /**
     * Validate password input
     */
    private fun validatePassword(): Boolean =
        when {
            password.isEmpty() -> {
                passwordError.value = R.string.register_password_error_required
                false
            }
            // Leading and trailing whitespace does not count, so a five-letter password padded
            // with three spaces on each side trims to length 5 and fails, even though its raw
            // length is 11.
            TextUtils.getTrimmedLength(password) < 6 -> {
                passwordError.value = R.string.register_password_error_min_6_chars
                false
            }
            else -> {
                passwordError.value = null
                true
            }
        }

    /**
     * Attempt login
     */
    fun login() {
        // listOf evaluates both validators before all() runs, so each field shows its error at
        // once instead of checking stopping at the first failure.
        if (listOf(
                validateEmail(),
                validatePassword()
            ).all { it }
        ) {
            viewModelScope.launch {
                performLogin()
            }
        }
    }

    /**
     * Attempt account registration
     */
    fun register() {
        // Same eager pattern: all seven checks run and set their errors, and the request starts
        // only if every one returned true.
        if (listOf(
                when {
                    firstName.isEmpty() -> {
                        firstNameError.value = R.string.register_first_name_error_required
                        false
                    }
                    else -> {
                        firstNameError.value = null
                        true
                    }
                },
                when {
                    lastName.isEmpty() -> {
                        lastNameError.value = R.string.register_last_name_error_required
                        false
                    }
                    else -> {
                        lastNameError.value = null
                        true
                    }
                },
                when {
                    // Only presence is checked here; the date's format is not validated.
                    dateOfBirth.value.isNullOrEmpty() -> {
                        dateOfBirthError.value = R.string.register_date_of_birth_error_required
                        false
                    }
                    else -> {
                        dateOfBirthError.value = null
                        true
                    }
                },
                validateEmail(),
                validatePassword(),
                when {
                    // Terms and age errors go out as events through post, unlike the field errors,
                    // which are set directly.
                    termsAcceptance -> {
                        termsError.post(null)
                        true
                    }
                    else -> {
                        termsError.post(R.string.register_terms_and_conditions_error_required)
                        false
                    }
                },
                // Only allow under 13 provided the toggle is enabled
                when (ageRequired.value) {
                    // ageRequired maps dateOfBirth to true when the parsed date is later than the
                    // current moment minus 13 years, and an unparseable date maps to false. When
                    // ageRequired has no value, as a mapped LiveData can have before it is
                    // observed, the else branch lets registration go on.
                    true -> {
                        when {
                            !ageConfirmation -> {
                                // A non-null value signals the missing permission, and null clears
                                // a shown one.
                                ageError.post(1)
                                false
                            }
                            else -> {
                                ageError.post(null)
                                true
                            }
                        }
                    }
                    else -> true
                }
            ).all { it }
        ) {
            viewModelScope.launch {
                beforeRequest()

                // Make sure to convert the date from yyyy-MM-dd back to dd-MM-yyyy
                val registerDateOfBirth = dateOfBirth.value!!.split("-", limit = 3).run {
                    // Only convert to new format if the data has the old format
                    if (size == 3) {
                        "${get(2)}-${get(1)}-${get(0)}"
                    } else {
                        // split with limit 3 yields at most three parts. Three parts are reversed,
                        // so DD-MM-YYYY becomes YYYY-MM-DD; any other count is joined back
                        // unchanged, so a value without dashes stays as it is.
                        this.joinToString("-")
                    }
                }

                // Create request
                val request = repository.featureFlags.isAgeRegistrationEnabled()
                    .let {
                        // Only an explicit false picks RegisterV1Coroutine, and any other flag
                        // value picks RegisterRequestWithAge. Both receive the same fields, with
                        // country set to the selected alpha2 code or null.
                        if (it == false) {
                            RegisterV1Coroutine(
                                repository = repository,
                                email = email,
                                password = password,
                                dateOfBirth = registerDateOfBirth,
                                country = country.value?.alpha2,
                                firstName = firstName,
                                lastName = lastName
                            )
                        } else {
                            RegisterRequestWithAge(
                                repository = repository,
                                email = email,
                                password = password,
                                dateOfBirth = registerDateOfBirth,
                                country = country.value?.alpha2,
                                firstName = firstName,
                                lastName = lastName
                            )
                        }
                    }

                // Run request
                apiCall(request).unwrap<UserToken>()
                    ?.let { userToken ->
                        // Save newsletter preference
                        AuthPreferences.defaultPreferences.edit(action = PutNewsletterEditor(newsletter))

                        // Log in
                        mutableRegisterResult.post(
                            userToken.apiToken?.let { token ->
                                AuthPreferences.defaultPreferences.edit(action = PutAuthTokenEditor(token))
                                // Reached only after a response carrying an apiToken, once the
                                // token is stored; a response without one posts
                                // RegisterResult.Error instead. When unwrap yields null, no result
                                // is posted and the newsletter preference is not saved.
                                RegisterResult.WithEmail(email = email)
                            } ?: RegisterResult.Error(email = email))
                    }

                // Runs on every path that does not throw, including a null unwrap, so loading is
                // always lowered after the request.
                afterRequest()
            }
        }
    }

    /**
     * Attempt to update the password
     */
    fun updatePassword() {
        // There is no local validation, so the request carries whatever currentPassword and
        // newPassword hold, empty strings included. A non-null result fires both updatedPassword
        // and success.
        viewModelScope.launch {
            beforeRequest()
            apiCall(
                UpdatePasswordRequest(
                    repository = repository,
                    currentPassword = currentPassword,
                    newPassword = newPassword
                )
            ).unwrap()
                ?.let { mutableUpdatedPassword.post(true); mutableSuccess.post(true) }
            afterRequest()
        }
    }

    /**
     * Attempt to send password reset
     */
    fun resetPassword() {
        // Only the email is checked before sending, and resetSent fires only when unwrap returns
        // non-null.
        if (listOf(
                validateEmail()
            ).all { it }
        ) {
            viewModelScope.launch {
                beforeRequest()
                apiCall(
                    ResetPasswordRequest(
                        repository = repository,
                        email = email
                    )
                ).unwrap()
                    ?.let { mutableResetSent.post(true) }
                afterRequest()
            }
        }
    }

    /**
     * Log in with the entered email and password; a token marks the user signed in
     */
    private suspend fun performLogin() {
        beforeRequest()
        // The lambda form of apiCall wraps the suspend loginV1 call. With an apiToken, the token
        // is stored and PasswordUpdateState.Success is posted on registerState. With no apiToken,
        // R.string.general_oops goes to the snackbar, and a null unwrap posts nothing.
        apiCall { repository.loginV1(email, password) }.unwrap()
            ?.let { userToken ->
                userToken.apiToken?.let { token ->
                    AuthPreferences.defaultPreferences.edit(action = PutAuthTokenEditor(token))
                    mutableRegisterState.post(PasswordUpdateState.Success)
                } ?: errorSnackbarLiveData.post(R.string.general_oops)
            }
        afterRequest()
    }

    /**
     * Open the forgot password screen, which sends the reset link for the entered email
     */
    fun forgotPassword() {
        mutableForgotPasswordRequest.send(true)
    }

    /**
     * RepairEmailError clears only the email error, and SendResetLink takes the same validated
     * path as resetPassword.
     */
    fun onEvent(event: SportIdEvent) {
        when (event) {
            SportIdEvent.RepairEmailError -> emailError.value = null
            SportIdEvent.SendResetLink -> resetPassword()
        }
    }

    /**
     * Raises both the loading event and the base class indicator; afterRequest lowers both, so
     * every request path calls the two as a pair.
     */
    private fun beforeRequest() {
        mutableLoading.post(true)
        showLoading()
    }

    private fun afterRequest() {
        mutableLoading.post(false)
        hideLoading()
    }

    /**
     * A date of birth as the register fragments store it (dd-MM-yyyy), or null
     */
    private fun parseDate(date: String): Date? =
        runCatching { SimpleDateFormat("dd-MM-yyyy", Locale.US).apply { isLenient = false }.parse(date) }.getOrNull()

}
