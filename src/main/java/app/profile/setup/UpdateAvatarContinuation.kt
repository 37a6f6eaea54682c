package app.profile.setup

import app.extensions.apiCall
import app.extensions.unwrap
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun ProfileSetupViewModel.updateAvatar(byteArray: ByteArray) {
    this.showLoading()
    // The upload result is unwrapped but discarded; no page change follows.
    apiCall {
        repository.uploadAvatar(byteArray)
    }.unwrap()
    this.hideLoading()
}

/** The upload job app.profile.setup.ImagePickerResultCallback launches: runs [updateAvatar] with [bytes]. */
class UpdateAvatarContinuation(
    private val viewModel: ProfileSetupViewModel,
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<in Unit>) -> Any? {
    // Called by launch as a suspend block: returns COROUTINE_SUSPENDED or the result.
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<in Unit>): Any? =
        (suspend { viewModel.updateAvatar(bytes) }).startCoroutineUninterceptedOrReturn(completion)
}
