/*
 * Shows the profile screen for a user without an account: three buttons get
 * AnonymousProfileClickListener instances told apart by an integer argument, and a ViewPager2 is
 * filled with every tour page while a dot indicator follows the selected page. The
 * ProfileViewModel is shared with the parent fragment. The pager must get its adapter before the
 * indicator reads the item count.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.profile3.AnonymousProfileClickListener
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import app.binding.FragmentProfileAnonymousBinding
import nu.veldezo.event_core.feature.profile.tour.TourItem
import tour.TourItemAdapter
import viewbinding.viewBinding

class AnonymousProfileFragment : Hilt_AnonymousProfileFragment(R.layout.fragment_profile_anonymous) {

    private val binding by viewBinding(FragmentProfileAnonymousBinding::bind)
    /**
     * Scoped to the parent fragment, so this fragment and the parent share one ProfileViewModel
     * instance.
     */
    val viewModel: ProfileViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.logProfileView(false)

        binding.settings.setOnClickListener(AnonymousProfileClickListener(this, 0))
        binding.login.run {
            setTextColor(SelectedEvent.primaryColor)
            setOnClickListener(AnonymousProfileClickListener(this@AnonymousProfileFragment, 1))
        }
        binding.createAccountButton.setOnClickListener(AnonymousProfileClickListener(this, 2))

        binding.pager.run {
            val tourAdapter = TourItemAdapter()
            val list = TourItem.values().asList()
            // Replace the adapter's items with all tour pages
            tourAdapter.items.clear()
            tourAdapter.items.addAll(list)
            tourAdapter.notifyItemRangeInserted(0, tourAdapter.items.size)
            adapter = tourAdapter
            registerOnPageChangeCallback(pageChangeListener)
        }

        binding.pagerIndicator.run {
            selectedColor = SelectedEvent.primaryColor
            unselectedColor = ContextCompat.getColor(requireContext(), R.color.color_on_background_40)
            // The pager adapter was just assigned, so this equals the number of TourItem values; 0
            // is only the fallback for a missing adapter.
            count = binding.pager.adapter?.itemCount ?: 0
        }
    }

    /**
     * Reads binding only when a page is selected, which happens after the view exists.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pagerIndicator.setSelection(position)
        }
    }
}
