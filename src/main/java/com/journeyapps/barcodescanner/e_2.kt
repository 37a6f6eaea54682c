package com.journeyapps.barcodescanner

import android.content.DialogInterface
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/** The ranking filter screen's reset confirmation: clears the chosen filter values. */
class e_2(private val fragment: RankingFilterFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.mutableFilterValues.value = emptyMap()
    }
}
