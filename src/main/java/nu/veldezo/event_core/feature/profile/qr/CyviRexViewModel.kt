/*
 * Keeps the QR bitmap in a mutable holder and exposes it as qrCode, which the bottom sheet
 * observes. The sheet also starts the qrRepository load.
 */
package nu.veldezo.event_core.feature.profile.qr

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.article.ui.ArticleLoader
import base.BaseViewModel
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CyviRexViewModel @Inject constructor(
    val moshi: Moshi,
    val qrRepository: ArticleLoader
) : BaseViewModel() {

    // region Qr code
    val qrBitmap = MutableLiveData<Bitmap>()
    /**
     * Same object as qrBitmap, typed as LiveData so other classes can only read it.
     */
    val qrCode: LiveData<Bitmap> = qrBitmap
    // endregion

}
