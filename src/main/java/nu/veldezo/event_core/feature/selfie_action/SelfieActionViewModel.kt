/*
 * Keeps the selfie URI for the action sheet: selfieUri caches one resolved URI across share taps,
 * while uri and loading wrap mutableUri and mutableLoading for observers.
 */
package nu.veldezo.event_core.feature.selfie_action

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.extensions.asMediator
import repository.SelfieRepository

class SelfieActionViewModel(
    val repository: SelfieRepository
) : BaseViewModel() {

    // The user's selfie
    var selfieUri: Uri? = null


    val mutableUri = MutableLiveData<Uri>()
    val uri = mutableUri.asMediator()

    val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading.asMediator()

}
