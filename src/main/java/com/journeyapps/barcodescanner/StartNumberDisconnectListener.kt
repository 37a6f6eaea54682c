/*
 * When the yes button of the disconnect confirmation is clicked, runs an UnlinkStartNumberJob for
 * the sheet's view model.
 */
package com.journeyapps.barcodescanner

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.fensavan.UnlinkStartNumberJob
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment

/**
 * The disconnect dialog's yes button: unlinks the start number from the profile.
 */
class StartNumberDisconnectListener(
    private val fragment: ProfileStartNumberBottomSheetFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = fragment.viewModel
        // The job runs in viewModelScope, so it is tied to the view model rather than to the
        // dialog and is cancelled only when that view model is cleared.
        viewModel.viewModelScope.launch { UnlinkStartNumberJob(viewModel).run() }
    }
}
