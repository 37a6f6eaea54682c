/*
 * Turns an observed value, read as a string resource id, into a localized message and reports it
 * to ErrorHandler as a NetworkError with the message filed under "scanError".
 */
package app.qr

import androidx.lifecycle.Observer
import app.errors.ErrorHandler
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.shared.data.model.NetworkError

class ScanErrorObserver<T : Any>(
    private val fragment: ScanQrFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        value ?: return

        val errorMessage =
            fragment.getString((value as Number).toInt())

        ErrorHandler.handle(
            NetworkError(
                null,
                null,
                mapOf("scanError" to listOf(errorMessage))
            )
        )

    }

}
