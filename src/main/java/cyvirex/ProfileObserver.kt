package cyvirex

import android.util.Base64
import androidx.lifecycle.Observer
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import nu.veldezo.event_core.data.model.CyviRex
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment

/**
 * Makes the profile's QR code: the participant id and follow pincode as CyviRex JSON, in Base64,
 * the form the QR scanner reads back. A profile without a participant or pincode gives no code.
 */
class ProfileObserver(private val fragment: CyviRexBottomSheetFragment) : Observer<Profile?> {

    override fun onChanged(value: Profile?) {
        val participant = value?.participant ?: return
        val pincode = value.pincode ?: return
        val viewModel = fragment.viewModel

        val json = viewModel.moshi.adapter(CyviRex::class.java).toJson(CyviRex(participant.id, pincode))
        val code = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        viewModel.qrBitmap.value = BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
    }

    private companion object {
        const val QR_SIZE = 512
    }
}
