/*
 * Keeps the view model's overlay, the name strip's selection and the strip's scroll position in
 * step with the page the pager shows.
 */
package app.selfie

import androidx.viewpager2.widget.ViewPager2

import nu.veldezo.event_core.feature.selfie.SelfieFragment
import ui.listeners.ItemSmoothScroller

class OverlayPageChangeCallback(private val fragment: SelfieFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The pager adapter's list must hold an entry for every page position.
        fragment.viewModel.overlay = fragment.pagerAdapter.overlays[position]
        // Refresh the adapter to update the selected state
        val adapter = fragment.overlayAdapter
        val previousSelected = adapter.selectedPosition
        // Repeats the strip's own tap logic, so a swipe highlights the same row that a tap would.
        if (position != previousSelected) {
            adapter.selectedPosition = position
            adapter.notifyItemChanged(previousSelected)
            adapter.notifyItemChanged(position, null)
        }

        // Scroll to the current position
        fragment.binding.overlayRecycler.layoutManager?.startSmoothScroll(
            ItemSmoothScroller(fragment.requireContext(), position))
    }
}
