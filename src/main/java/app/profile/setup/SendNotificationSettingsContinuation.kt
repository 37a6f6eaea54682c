/*
 * Saves event notification settings through the profile setup view model and shows a loading
 * indicator around the request. A class adapts that suspend call into a plain (scope,
 * continuation) function so launch can run it.
 */
package app.profile.setup

import app.extensions.unwrap
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun ProfileSetupViewModel.sendNotificationSettings(body: EventSettings) {
    showLoading()
    // The page number moves on only when unwrap returns a non-null value; otherwise the user stays
    // on the current page.
    repository.saveNotificationSettings(body).unwrap()?.let {
        incrementPageNumber()
    }

    // Runs whether or not unwrap produced a value, so loading is cleared in both cases.
    hideLoading()
}

/** The save job app.circuitbreaker.ClickHandler launches: runs [sendNotificationSettings] with [body]. */
class SendNotificationSettingsContinuation(
    private val viewModel: ProfileSetupViewModel,
    private val body: EventSettings,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<in Unit>) -> Any? {
    // Called by launch as a suspend block: returns COROUTINE_SUSPENDED or the result.
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<in Unit>): Any? =
        (suspend { viewModel.sendNotificationSettings(body) }).startCoroutineUninterceptedOrReturn(completion)
}
