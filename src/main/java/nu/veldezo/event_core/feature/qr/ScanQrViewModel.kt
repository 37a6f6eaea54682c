/*
 * Holds the scan screen's results. Each result is a writable LiveData paired with a mediator that
 * ScanQrFragment observes. scannedCode keeps the last decoded text between callbacks.
 */
package nu.veldezo.event_core.feature.qr

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.squareup.moshi.Moshi
import extensions.asMediator
import nu.veldezo.event_core.data.model.Participant
import repository.ParticipantsRepository

class ScanQrViewModel(
    val repository: ParticipantsRepository,
    val moshi: Moshi,
) : BaseViewModel() {

    var scannedCode: String? = null

    /**
     * Writers post into mutableStatus and mutableParticipant; observers watch status and
     * participant, built from them with asMediator.
     */
    val mutableStatus = MutableLiveData<Int>()
    val status = mutableStatus.asMediator()

    val mutableParticipant = MutableLiveData<Participant>()
    val participant = mutableParticipant.asMediator()
}
