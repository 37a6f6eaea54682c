package androidx.fragment.app

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nu.veldezo.event_core.feature.explore.ExploreFragment

/** The explore screen's pull to refresh: loads the screen's data again. */
class ExploreRefreshListener(private val fragment: ExploreFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.viewModel.refresh()
}
