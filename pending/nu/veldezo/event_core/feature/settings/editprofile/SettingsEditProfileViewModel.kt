package nu.veldezo.event_core.feature.settings.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.article.ui.ArticleLoader
import base.BaseViewModel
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

    /**
     * Each field pairs a mutable input with an error holding a string resource id. The casts
     * expose read-only LiveData.
     */
    val firstNameInput = MutableLiveData<String>()
    val firstNameError = MutableLiveData<Int>()
    val firstNameErrorState = firstNameError as LiveData<Int>

    val lastNameInput = MutableLiveData<String>()
    val lastNameError = MutableLiveData<Int>()
    val lastNameErrorState = lastNameError as LiveData<Int>

    val birthDateInput = MutableLiveData<LocalDate?>()
    val birthDateState = birthDateInput as LiveData<LocalDate?>
    /**
     * A null date maps to null text. Otherwise the date uses the SHORT format style.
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
     * The cast widens the type to nullable Country for observers.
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
        // A null role leaves the current role unchanged instead of clearing it.
        role?.let { roleInput.value = it }
    }
}
