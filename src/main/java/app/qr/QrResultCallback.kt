package app.qr

import android.util.Base64
import app.extensions.unwrap
import androidx.lifecycle.viewModelScope
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import events.tracx.mitjamaratosantapola.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.CyviRex
import nu.veldezo.event_core.feature.qr.ScanQrFragment

class QrResultCallback(
    private val fragment: ScanQrFragment
) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        result.result.text?.let { code ->
            with(fragment.viewModel) {
                // Skip if this code was just scanned
                if (code.equals(scannedCode, ignoreCase = true)) return

                // Set as scanned so that we don't scan it again
                scannedCode = code

                // Bad Base64 or malformed JSON throws and lands in the catch. scannedCode stays
                // set, so the same bad code is not reported twice in a row.
                try {
                    // Decode the QR code
                    val decoded =
                        String(
                            Base64.decode(
                                code,
                                Base64.NO_WRAP
                            )
                        )

                    // A JSON null gives no CyviRex, and the scan is dropped without any status.
                    val cyviRex =
                        moshi.adapter(CyviRex::class.java)
                            .fromJson(decoded)
                            ?: return

                    // The request runs in a coroutine outside the try, so its failures never reach
                    // the catch below.
                    viewModelScope.launch {
                        startLoading()

                        // Follow the participant from the QR code
                        repository.followParticipant(cyviRex.id, cyviRex.token)
                            .unwrap()
                            ?.let { p ->
                                mutableParticipant.value = p
                            }

                        stopLoading()
                    }
                } catch (ex: Exception) {
                    mutableStatus.value = R.string.scan_qr_invalid_data
                }
            }
        }
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        // Do nothing
    }

}
