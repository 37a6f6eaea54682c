/*
 * Stores each Uri it is called with in the view model's mutableImageUri.
 */
package app.selfie

import android.net.Uri

import nu.veldezo.event_core.feature.selfie.SelfieViewModel

class PhotoUriCallback(private val viewModel: SelfieViewModel) : Function1<Uri, Unit> {
    override operator fun invoke(uri: Uri) {
        viewModel.mutableImageUri.value = uri
    }
}
