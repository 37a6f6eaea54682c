/*
 * Stores each Uri it is called with in the view model's mutableOverlayUri.
 */
package app.selfie

import android.net.Uri

import nu.veldezo.event_core.feature.selfie.SelfieViewModel

class SecondaryUriCallback(private val viewModel: SelfieViewModel) : Function1<Uri, Unit> {
    override operator fun invoke(uri: Uri) {
        viewModel.mutableOverlayUri.value = uri
    }
}
