package com.journeyapps.barcodescanner

import android.content.DialogInterface
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment

/**
 * An R8-merged "yes" of a confirmation dialog. The ranking filter screen's reset clears the chosen
 * filter values; the selfie action sheet's remove closes the sheet.
 */
class e_2(private val fragment: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (fragment) {
            is RankingFilterFragment -> fragment.viewModel.mutableFilterValues.value = emptyMap()
            is SelfieActionBottomSheetFragment -> fragment.dismiss()
        }
    }
}
