/*
 * Runs the Explore screen. On view creation it binds the layout through ExploreBinder, attaches
 * one adapter to each RecyclerView, wires the header buttons and pull-to-refresh, and subscribes
 * ExploreObserver instances to the view model's LiveData. Observers are tied to
 * viewLifecycleOwner, and the block given to viewBinding detaches the app bar listener, adapters
 * and refresh listener. The app bar offset callback keeps pull-to-refresh enabled only while the
 * app bar is fully expanded.
 */
package nu.veldezo.event_core.feature.explore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.app.ExploreRefreshListener
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import events.SelectedEvent
import explore.ExploreClickListener
import explore.ExploreHeaderAdapter
import explore.ExploreHeaderClickHandler
import explore.ExploreObserver
import explore.FeaturedAdapter
import explore.FeaturedClickHandler
import explore.RaceClickHandler
import explore.RoundedOutlineProvider
import explore.ShortcutClickHandler
import extensions.viewBinding
import app.feedback.dialogs.LoadingState
import nav.navController
import program.ProgramAdapter
import app.timeline.ShortcutAdapter

/**
 * The fragment implements OnOffsetChangedListener itself, so the same instance can be added in
 * onViewCreated and removed in the binding block.
 */
@AndroidEntryPoint
class ExploreFragment :
    Hilt_ExploreFragment(events.tracx.mitjamaratosantapola.R.layout.fragment_explore),
    AppBarLayout.OnOffsetChangedListener {
    val viewModel by viewModels<ExploreViewModel>()
    val navController by navController()

    /**
     * This block undoes what onViewCreated attaches. It unregisters this fragment from the app
     * bar, clears each recycler's adapter and the refresh listener, and nulls the adapter fields,
     * so none of them keep references to the old views.
     */
    val binding by viewBinding(ExploreBinder) { with(it) {
        appBarLayout.removeOnOffsetChangedListener(this@ExploreFragment)
        raceRecycler.setAdapter(null)
        featuredRecycler.setAdapter(null)
        widgetRecycler.setAdapter(null)
        headerRecycler.setAdapter(null)
        swipeRefresh.setOnRefreshListener(null)

        this@ExploreFragment.featuredAdapter = null
        this@ExploreFragment.widgetAdapter = null
        this@ExploreFragment.raceAdapter = null
        this@ExploreFragment.headerAdapter = null
    } }

    // Adapters
    @JvmField
    var headerAdapter: ExploreHeaderAdapter? = null
    /**
     * featuredAdapter holds the ProgramAdapter that is set on raceRecycler.
     */
    @JvmField
    var featuredAdapter: ProgramAdapter? = null
    /**
     * raceAdapter holds the ShortcutAdapter that is set on widgetRecycler.
     */
    @JvmField
    var raceAdapter: ShortcutAdapter? = null
    /**
     * widgetAdapter holds the FeaturedAdapter that is set on featuredRecycler.
     */
    @JvmField
    var widgetAdapter: FeaturedAdapter? = null
    @JvmField
    var scrollListener: RecyclerView.ItemDecoration? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewModel.analytics.load()

        // getLayoutTransition is null unless the container has a LayoutTransition, for example
        // from animateLayoutChanges in the layout, and this call fails without one. With
        // animateParentHierarchy off, changes inside the container animate without also animating
        // its parents' layout.
        binding.notificationContainer.getLayoutTransition().setAnimateParentHierarchy(false)

        // Header
        binding.favoritesButton.apply {
            viewModel.analytics.refresh()
            iconTint = SelectedEvent.getPrimaryColorStateList()
            // Both header buttons use ExploreClickListener and differ only in the second argument:
            // 0 for favoritesButton and 1 for notificationsButton.
            setOnClickListener(ExploreClickListener(this@ExploreFragment, 0))
        }
        binding.notificationsButton.setOnClickListener(ExploreClickListener(this@ExploreFragment, 1))
        binding.unreadIndicator.imageTintList = SelectedEvent.getPrimaryColorStateList()
        binding.swipeRefresh.setOnRefreshListener(ExploreRefreshListener(this@ExploreFragment))

        // Prevent refresh if appbar isn't fully expanded
        binding.appBarLayout.addOnOffsetChangedListener(this@ExploreFragment)
        // clipToOutline clips the app bar's content to the outline that RoundedOutlineProvider
        // supplies.
        binding.appBarLayout.clipToOutline = true
        binding.appBarLayout.outlineProvider = RoundedOutlineProvider()

        // Setup recycler vies
        headerAdapter = ExploreHeaderAdapter(ExploreHeaderClickHandler(this@ExploreFragment))

        binding.headerRecycler.adapter = headerAdapter

        featuredAdapter = ProgramAdapter(RaceClickHandler(this@ExploreFragment))
        binding.raceRecycler.adapter = featuredAdapter

        raceAdapter = ShortcutAdapter(ShortcutClickHandler(this@ExploreFragment))
        binding.widgetRecycler.adapter = raceAdapter
        // The shortcuts header opens the list of all shortcuts
        binding.shortcutsHeader.setOnClickListener {
            navController.navigate(events.tracx.mitjamaratosantapola.R.id.action_explore_to_shortcutListFragment)
        }

        widgetAdapter = FeaturedAdapter(FeaturedClickHandler(this@ExploreFragment))
        binding.featuredRecycler.adapter = widgetAdapter

        // Every observer here is an ExploreObserver whose second argument selects the source: 0
        // for LoadingState.stateView, 1 for isLoading, 2 for header, 3 for races, 4 for shortcuts,
        // 5 for featured and 6 for contactInfo.
        LoadingState.stateView.observe(viewLifecycleOwner, ExploreObserver(this@ExploreFragment, 0))

        // Observe list updates
        viewModel.isLoading.observe(viewLifecycleOwner, ExploreObserver(this@ExploreFragment, 1))
        viewModel.header.observe(viewLifecycleOwner, ExploreObserver(this@ExploreFragment, 2))
        viewModel.races.observe(viewLifecycleOwner, ExploreObserver(this@ExploreFragment, 3))
        viewModel.shortcuts.observe(viewLifecycleOwner, ExploreObserver(this@ExploreFragment, 4))
        viewModel.featured.observe(viewLifecycleOwner, ExploreObserver(this@ExploreFragment, 5))
        viewModel.contactInfo.observe(viewLifecycleOwner, ExploreObserver(this@ExploreFragment, 6))
    }

    // Enable SwipeRefresh when appbar is fully expanded
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        offset: Int
    ) {
        // offset is 0 when the app bar is fully expanded and negative while it collapses. For
        // example, -24 disables the refresh gesture, and a return to 0 enables it again.
        binding.swipeRefresh.isEnabled = offset == 0
    }

    companion object {
        /** The fragment's delegated properties, as the decompiled listeners read them. */
        @JvmField
        val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
