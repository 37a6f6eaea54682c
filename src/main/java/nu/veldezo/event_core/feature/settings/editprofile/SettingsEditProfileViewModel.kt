/*
 * Holds the form state shared by the edit-profile screens. Each field has an input LiveData and an
 * error LiveData holding a string resource id, plus read-only casts of both, and many further
 * properties are only aliases of these same objects under other names. Each save method first
 * checks its required field, sets or clears the matching error, and only launches an update
 * coroutine in viewModelScope when the input is present. A save counts as successful when
 * profileUpdated is set to true, which also sends a one-shot success event.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.event.EventSource
import app.event.MutableEvent
import app.settings.editprofile.UpdateAvatarContinuation
import app.settings.editprofile.UpdateCountryContinuation
import app.settings.editprofile.updateDateOfBirth
import app.settings.editprofile.updateEmail
import app.settings.editprofile.updateGender
import app.settings.editprofile.updateName
import app.settings.editprofile.updatePassword
import app.settings.editprofile.updateRole
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile
import app.article.ui.ArticleLoader
import base.BaseViewModel
import events.tracx.mitjamaratosantapola.R
import com.blongho.country_data.Country
import extensions.asMediator
import app.navigation.actions.TimeFormatter
import java.time.LocalDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.shared.data.model.Gender
import repository.ProfileRepository

/**
 * ViewModel for the [SettingsEditProfileFragment].
 */
class SettingsEditProfileViewModel(val repository: ProfileRepository, val session: ArticleLoader) : BaseViewModel() {

    val firstNameInput = MutableLiveData<String>()
    val firstNameError = MutableLiveData<Int>()
    /**
     * The cast returns the same object with a read-only type, not a copy, so writes to
     * firstNameError reach observers of this state; the fields below follow the same pattern.
     */
    val firstNameErrorState = firstNameError as LiveData<Int>

    val lastNameInput = MutableLiveData<String>()
    val lastNameError = MutableLiveData<Int>()
    val lastNameErrorState = lastNameError as LiveData<Int>

    val birthDateInput = MutableLiveData<LocalDate?>()
    val birthDateState = birthDateInput as LiveData<LocalDate?>
    /**
     * A null date gives null text; otherwise the date is formatted in the short style.
     */
    val birthDateText = birthDateState.map { it?.let { TimeFormatter.format(it, FormatStyle.SHORT) } }
    val birthDateError = MutableLiveData<Int>()
    val birthDateErrorState = birthDateError as LiveData<Int>

    val emailInput = MutableLiveData<String>()
    val emailError = MutableLiveData<Int>()
    val emailErrorState = emailError as LiveData<Int>

    val phoneInput = MutableLiveData<String>()
    val phoneError = MutableLiveData<Int>()
    val phoneErrorState = phoneError as LiveData<Int>

    val zipInput = MutableLiveData<String>()
    val zipError = MutableLiveData<Int>()
    val zipErrorState = zipError as LiveData<Int>

    val countryInput = MutableLiveData<Country>()
    /**
     * The cast only widens the element type to nullable; it is still countryInput.
     */
    val countryState = countryInput as LiveData<Country?>
    val countryError = MutableLiveData<Int>()
    val countryErrorState = countryError as LiveData<Int>

    val genderInput = MutableLiveData<Gender?>()
    val genderError = MutableLiveData<Int>()
    val genderState = genderInput as LiveData<Gender?>
    val genderErrorState = genderError as LiveData<Int?>

    val roleInput = MutableLiveData<ProfileRole?>()
    val roleState = roleInput as LiveData<ProfileRole?>

    init {
        MutableLiveData("")
    }

    val termsInput = MutableLiveData<Boolean?>()
    val termsState = termsInput.asMediator()

    fun setRole(role: ProfileRole?) {
        // A null role is ignored and the previous value is kept, so setRole(null) after setRole(X)
        // still leaves X.
        role?.let { roleInput.value = it }
    }

    // The names the edit-profile screens and their save coroutines read these fields under.

    /** Set to true by a save that the server accepted; each screen leaves on it (not replayed). */
    private val mutableSuccess = MutableEvent<Boolean>(false)
    val success: EventSource<Boolean> = mutableSuccess
    /**
     * Every value is stored as usual, but only a true value also sends true on success; false and
     * null are stored without an event.
     */
    val profileUpdated: MutableLiveData<Boolean> = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            if (value == true) mutableSuccess.send(true)
        }
    }
    /**
     * loading, viewState, saveResult and navigationEvent all return the same loadingState object
     * from BaseViewModel.
     */
    val loading: LiveData<Boolean> get() = loadingState
    val viewState: LiveData<Boolean> get() = loadingState
    val analytics: ArticleLoader get() = session

    val firstName get() = firstNameInput
    val lastName get() = lastNameInput
    val dateOfBirth get() = birthDateInput
    /**
     * dateOfBirth and dob both return birthDateInput.
     */
    val dob get() = birthDateInput
    val dobText get() = birthDateText
    val dobError get() = birthDateErrorState
    val email get() = emailInput
    val emailResult get() = emailErrorState
    val saveResult: LiveData<Boolean> get() = loadingState
    /**
     * A separate String holder, not countryInput; saveCountry checks this one.
     */
    val country = MutableLiveData<String?>()
    val gender get() = genderInput
    val genderResult get() = genderState
    /**
     * errorResult is the gender error state.
     */
    val errorResult get() = genderErrorState
    val role get() = roleInput
    /** The role screen's names: the saving flag, the accepted save, a second leave signal, the chosen role. */
    val navigationEvent: LiveData<Boolean> get() = loadingState
    val successEvent: EventSource<Boolean> get() = success
    /**
     * An event of its own; nothing in this class sends on it.
     */
    val settingsLive: EventSource<Boolean> = MutableEvent<Boolean>(false)
    val saveState: LiveData<ProfileRole?> get() = roleState
    val oldPassword = MutableLiveData<String>()
    /**
     * A read-only view of oldPassword.
     */
    val currentPassword: LiveData<String> get() = oldPassword
    val newPassword = MutableLiveData<String>()

    private val mutableError = MutableLiveData<ProfileFieldError?>()
    val error: LiveData<ProfileFieldError?> = mutableError

    /**
     * Each name maps straight to showing or hiding the base loading state.
     */
    fun awaitLoaded() = showLoading()
    fun awaitSaved() = hideLoading()

    fun setProfile(profile: Profile?) {
        // A null profile or a null name becomes an empty string.
        firstNameInput.value = profile?.firstName.orEmpty()
        lastNameInput.value = profile?.lastName.orEmpty()
    }

    fun updateFirstName(name: String) { firstNameInput.value = name }
    fun updateLastName(name: String) { lastNameInput.value = name }
    fun updateCurrentPassword(password: String) { oldPassword.value = password }
    fun updateNewPassword(password: String) { newPassword.value = password }

    fun clearPasswordFields() {
        oldPassword.value = ""
        newPassword.value = ""
        mutableError.value = null
    }

    /** Both names are required; an empty one is marked and nothing is sent. */
    fun saveProfile() {
        // isNullOrBlank also treats a name of only spaces as missing.
        val firstMissing = firstNameInput.value.isNullOrBlank()
        val lastMissing = lastNameInput.value.isNullOrBlank()
        // Example: first name "Ana" and last name "" give an error with isLastNameError true and
        // isFirstNameError false, and no request is sent.
        mutableError.value = if (firstMissing || lastMissing) {
            ProfileFieldError(R.string.settings_edit_profile_error_required, isFirstNameError = firstMissing, isLastNameError = lastMissing)
        } else null
        // The save depends on the value just assigned above, so the error must be set before this
        // check.
        if (mutableError.value == null) viewModelScope.launch { updateName() }
    }

    /** Both passwords are required; an empty one marks both fields and nothing is sent. */
    fun savePassword() {
        // Unlike the name check, isNullOrEmpty lets a password made only of spaces through.
        mutableError.value = if (oldPassword.value.isNullOrEmpty() || newPassword.value.isNullOrEmpty()) {
            ProfileFieldError(R.string.settings_edit_profile_error_required, isPasswordError = true)
        } else null
        if (mutableError.value == null) viewModelScope.launch { updatePassword() }
    }

    fun saveDateOfBirth() {
        // A missing birth date sets the required error, and nothing is sent.
        if (birthDateInput.value == null) {
            birthDateError.value = R.string.settings_edit_profile_error_required
        } else {
            birthDateError.value = null
            viewModelScope.launch { updateDateOfBirth() }
        }
    }

    fun saveCountry() {
        // Both null and "" count as missing.
        if (country.value.isNullOrEmpty()) {
            countryError.value = R.string.settings_edit_profile_error_required
        } else {
            countryError.value = null
            // The continuation is constructed with this view model inside the launched coroutine.
            viewModelScope.launch { UpdateCountryContinuation(this@SettingsEditProfileViewModel) }
        }
    }

    /**
     * The email is sent with no local check.
     */
    fun saveEmail() = viewModelScope.launch { updateEmail() }

    fun saveGender() {
        if (genderInput.value == null) {
            genderError.value = R.string.settings_edit_profile_error_required
        } else {
            genderError.value = null
            viewModelScope.launch { updateGender() }
        }
    }

    /**
     * The role is sent with no local check, even when it is null.
     */
    fun saveRole() = viewModelScope.launch { updateRole() }

    /**
     * The cropped image bytes are passed on unchanged to the avatar continuation.
     */
    fun uploadAvatar(bytes: ByteArray) = viewModelScope.launch { UpdateAvatarContinuation(this@SettingsEditProfileViewModel, bytes) }
}

/** An input error of the name and password screens: the message and the fields it marks. */
class ProfileFieldError(
    val message: Int,
    val isFirstNameError: Boolean = false,
    val isLastNameError: Boolean = false,
    val isPasswordError: Boolean = false,
)
