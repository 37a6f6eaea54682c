package com.journeyapps.barcodescanner

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment

/**
 * An R8-merged "yes" of a confirmation dialog. The ranking filter screen's reset clears the chosen
 * filter values; the selfie action sheet's remove hands the selfie's id to the timeline ("selfie_removed")
 * and closes the sheet.
 */
class ConfirmDialogClickListener(private val fragment: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (fragment) {
            is RankingFilterFragment -> fragment.viewModel.mutableFilterValues.value = emptyMap()
            is SelfieActionBottomSheetFragment -> {
                fragment.setFragmentResult("selfie_removed",
                    bundleOf("extra_selfie_id" to fragment.requireArguments().getLong("selfieId", -1L)))
                fragment.dismiss()
            }
        }
    }
}
