/*
 * Drives a scroll-to-top button for six list fragments from one scroll listener class. Each
 * constructor records a type code for its fragment class, and onScrollChange branches on that code
 * to cast the fragment back, read its recycler's first visible position and set the button visible
 * or gone. The search-events screen shows the button past position 1, the others past position 2.
 */
package ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Shows a fragment's scroll-to-top button once its list has scrolled past the first items,
 * and hides it otherwise. [type] selects which kind of fragment [fragment] is.
 */
class ScrollToTopListener : View.OnScrollChangeListener {

    /**
     * Set once by the constructor: 0 search events, 1 find participants, 2 search participants, 3
     * ranking list, 4 search ranking, 5 timeline; it must agree with the class of fragment or the
     * cast below fails.
     */
    @JvmField
    val type: Int

    /**
     * Held as Any so one field serves every fragment class; its real type is recovered only
     * through type.
     */
    @JvmField
    val fragment: Any

    constructor(fragment: SearchEventsFragment) {
        type = 0
        this.fragment = fragment
    }

    constructor(fragment: FindParticipantsFragment) {
        type = 1
        this.fragment = fragment
    }

    constructor(fragment: SearchParticipantsFragment) {
        type = 2
        this.fragment = fragment
    }

    constructor(fragment: RankingListFragment) {
        type = 3
        this.fragment = fragment
    }

    constructor(fragment: SearchRankingFragment) {
        type = 4
        this.fragment = fragment
    }

    constructor(fragment: TimelineFragment) {
        type = 5
        this.fragment = fragment
    }

    /**
     * The scroll offsets are ignored; visibility is recomputed on every scroll event from which
     * adapter item is first on screen.
     */
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (type) {
            0 -> {
                val fragment = fragment as SearchEventsFragment
                // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager;
                // any other manager throws ClassCastException.
                val layoutManager = fragment.binding.recycler.layoutManager as LinearLayoutManager
                val scrollToTopBtn = fragment.binding.scrollToTopButton
                // With threshold 1 the button appears once item 2 is first visible; a result of -1
                // when nothing is shown hides it.
                scrollToTopBtn.visibility = if (layoutManager.findFirstVisibleItemPosition() > 1) View.VISIBLE else View.GONE
            }
            1 -> {
                val fragment = fragment as FindParticipantsFragment
                val layoutManager = fragment.binding.recycler.layoutManager as LinearLayoutManager
                val scrollToTopBtn = fragment.binding.scrollToTopButton
                // Here the threshold is 2, so item 3 must be first visible.
                scrollToTopBtn.visibility = if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
            }
            2 -> {
                val fragment = fragment as SearchParticipantsFragment
                val layoutManager = fragment.binding.recycler.layoutManager as LinearLayoutManager
                val scrollToTopBtn = fragment.binding.scrollToTopButton
                scrollToTopBtn.visibility = if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
            }
            3 -> {
                val fragment = fragment as RankingListFragment
                val layoutManager = fragment.binding.resultsRecycler.layoutManager as LinearLayoutManager
                val scrollToTopBtn = fragment.binding.scrollToTopButton
                scrollToTopBtn.visibility = if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
            }
            4 -> {
                val fragment = fragment as SearchRankingFragment
                val layoutManager = fragment.binding.recycler.layoutManager as LinearLayoutManager
                val scrollToTopBtn = fragment.binding.scrollToTopButton
                scrollToTopBtn.visibility = if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
            }
            else -> {
                // Every code other than 0 to 4 lands in this branch, which is how type 5 is
                // handled.
                val fragment = fragment as TimelineFragment
                val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                val scrollToTopBtn = fragment.binding.scrollToTopButton
                scrollToTopBtn.visibility = if (layoutManager.findFirstVisibleItemPosition() > 2) View.VISIBLE else View.GONE
            }
        }
    }

}
