/*
 * Builds a profile screen hosted inside a parent fragment: it binds the layout, wires the app bar,
 * pull-to-refresh, list and clickable areas, then requests events and observes profile,
 * participant, event and favourite data. The profile view model is scoped to the parent fragment
 * and the main view model to the activity, so both are shared with the screens in those scopes.
 * Clicks and LiveData updates go to separate listener and observer classes that receive this
 * fragment plus an integer code, so the reactions themselves live outside this file. The app bar's
 * collapse offset decides whether pull-to-refresh is active.
 */
package nu.veldezo.event_core.feature.profile

import actions.EventDirections
import adapter.ParticipantsAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.color.MaterialColors
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.binding.EventsEmptyBinding
import app.binding.FragmentProfileGlobalBinding
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import extensions.observeEvent
import extensions.viewBinding
import nav.navController
import navigation.navigateSafe
import nu.veldezo.event_core.components.EventSwipeRefreshLayout
import nu.veldezo.event_core.feature.main.MainViewModel
import app.profile3.GlobalProfileClickListener
import app.profile3.GlobalProfileObserver
import app.profile3.GlobalProfileObserver2
import app.profile3.SpacingItemDecoration

/**
 * Also acts as the app bar's offset listener, so it can switch pull-to-refresh on and off as the
 * header collapses.
 */
class GlobalProfileFragment : Hilt_GlobalProfileFragment(R.layout.fragment_profile_global),
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Built from the fragment's root view by ViewBindingFactory; AdapterClearer is handed to the
     * same delegate and sets the bound RecyclerView's adapter to null.
     */
    val binding: FragmentProfileGlobalBinding by viewBinding(ViewBindingFactory, AdapterClearer)
    /**
     * The owner lambda returns the parent fragment, so this fragment must be nested in one;
     * requireParentFragment throws IllegalStateException otherwise.
     */
    val profileViewModel: ProfileViewModel by viewModels({ requireParentFragment() })
    /**
     * Activity-scoped, so favourite toggles made here are seen by other fragments in the same
     * activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    val navController: NavController by navController()

    //region Adapters
    @JvmField val adapter = ParticipantsAdapter(
        { event -> navController.navigateSafe(EventDirections(event.id)) },
        { event -> mainViewModel.toggleFavourite(requireContext(), event) },
        null,
    )

    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs each time the view is created, including on return from the back stack, not only
        // once per fragment.
        profileViewModel.logProfileView(true)

        binding.apply {
            // Keeps the coordinator's layout transition from also animating its parent views when
            // children change.
            coordinator.layoutTransition.setAnimateParentHierarchy(false)
            appBarLayout.apply {
                // The app bar is tinted from the currently selected event's primary color list.
                backgroundTintList = SelectedEvent.getPrimaryColorStateList()
                addOnOffsetChangedListener(this@GlobalProfileFragment)
                // Expands without animation so the starting offset is 0, which keeps
                // pull-to-refresh enabled when the screen first appears.
                setExpanded(true, false)
            }

            swipeRefresh.apply {
                // The primary color is resolved from the refresh layout's own theme, so the
                // spinner follows that theme.
                setColorSchemeColors(MaterialColors.getColor(this, com.blongho.country_data.R.attr.colorPrimary))
                // A pull requests the profile with the flag set to true and then the events;
                // nothing in this file stops the spinner.
                setOnRefreshListener { profileViewModel.retrieveProfile(true); profileViewModel.retrieveEvents() }
            }
            // Only the decoration at index 0 is removed before adding the spacing one, so setting
            // up the same RecyclerView again leaves a single spacing decoration rather than
            // stacking them.
            recyclerView.apply {
                // Remove item decoration
                if (itemDecorationCount > 0) removeItemDecorationAt(0)

                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_general)))
                // The qualified reference picks the fragment's adapter field rather than the
                // RecyclerView's own adapter property inside apply.
                this.adapter = this@GlobalProfileFragment.adapter
            }

            // All five clickable areas share one listener class; each gets its own code from 0 to
            // 4, which is how the listener tells them apart.
            followersLayout.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 0))

            followingContainer.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 1))
            logoutButton.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 3))
            settingsButton.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 2))

            eventsEmpty.root.setOnClickListener(GlobalProfileClickListener(this@GlobalProfileFragment, 4))
        }

        // Only events are requested on view creation; in this file the profile is requested again
        // only from the refresh listener.
        profileViewModel.retrieveEvents()

        //region Observers
        profileViewModel.profile.observe(viewLifecycleOwner, GlobalProfileObserver2(this))
        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and not duplicated when the view is recreated. The codes 0, 1 and 2 tell the
        // shared observer class which stream it is handling.
        mainViewModel.favouriteEvent.observeEvent(viewLifecycleOwner, GlobalProfileObserver(this, 0))
        profileViewModel.participantsLive.observe(viewLifecycleOwner, GlobalProfileObserver(this, 1))
        profileViewModel.eventsLive.observe(viewLifecycleOwner, GlobalProfileObserver(this, 2))
        //endregion
    }

    /**
     * verticalOffset is 0 when fully expanded and negative while collapsing: at -120 refresh is
     * disabled and at 0 it is enabled again, so a downward drag on a collapsed header scrolls the
     * app bar instead of refreshing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.swipeRefresh.isEnabled = verticalOffset >= 0
    }

    /**
     * Looks up each required child by id and throws NullPointerException naming the missing
     * resource, so a layout change that drops a view fails at bind time instead of later.
     */
    internal object ViewBindingFactory : Function1<View, FragmentProfileGlobalBinding> {
        override fun invoke(rootView: View): FragmentProfileGlobalBinding {
            val appBarLayoutId = R.id.appBarLayout
            val appBarLayout = ViewBindings.findChildViewById<View>(rootView, appBarLayoutId) as AppBarLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(appBarLayoutId))
            val avatarId = R.id.avatar
            val avatar = ViewBindings.findChildViewById<View>(rootView, avatarId) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(avatarId))
            val avatarCardId = R.id.avatarCard
            val avatarCard = ViewBindings.findChildViewById<View>(rootView, avatarCardId) as CardView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(avatarCardId))
            val avatarPlaceholderId = R.id.avatarPlaceholder
            val avatarPlaceholder = ViewBindings.findChildViewById<View>(rootView, avatarPlaceholderId) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(avatarPlaceholderId))
            val bottomContentId = R.id.bottomContent
            val bottomContent = ViewBindings.findChildViewById<View>(rootView, bottomContentId) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(bottomContentId))
            val coordinatorId = R.id.coordinator
            val coordinator = ViewBindings.findChildViewById<View>(rootView, coordinatorId) as CoordinatorLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(coordinatorId))
            val divider2Id = R.id.divider2
            // divider2 is kept as a plain View, so it has no cast and no type requirement.
            val divider2 = ViewBindings.findChildViewById<View>(rootView, divider2Id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(divider2Id))
            val eventsEmptyId = R.id.eventsEmpty
            val eventsEmpty = ViewBindings.findChildViewById<View>(rootView, eventsEmptyId)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(eventsEmptyId))
            val circleBackgroundId = R.id.circleBackground
            // The empty-state children are searched inside eventsEmpty, not the whole root, so
            // their ids only need to be unique within that included layout.
            val circleBackground = ViewBindings.findChildViewById<View>(eventsEmpty, circleBackgroundId) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + eventsEmpty.getResources().getResourceName(circleBackgroundId))
            val showAllId = R.id.showAll
            val showAll = ViewBindings.findChildViewById<View>(eventsEmpty, showAllId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + eventsEmpty.getResources().getResourceName(showAllId))
            // eventsEmpty is cast to CardView without a check, so a different root type in that
            // layout throws ClassCastException here.
            val eventsEmptyBinding = EventsEmptyBinding(eventsEmpty as CardView, circleBackground, showAll)
            val eventsRecyclerId = R.id.eventsRecycler
            val eventsRecycler = ViewBindings.findChildViewById<View>(rootView, eventsRecyclerId) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(eventsRecyclerId))
            val followersId = R.id.followers
            val followers = ViewBindings.findChildViewById<View>(rootView, followersId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(followersId))
            val followersLayoutId = R.id.followersLayout
            val followersLayout = ViewBindings.findChildViewById<View>(rootView, followersLayoutId) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(followersLayoutId))
            val followingId = R.id.following
            val following = ViewBindings.findChildViewById<View>(rootView, followingId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(followingId))
            val followingContainerId = R.id.followingContainer
            val followingContainer = ViewBindings.findChildViewById<View>(rootView, followingContainerId) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(followingContainerId))
            val headerTitleId = R.id.headerTitle
            val headerTitle = ViewBindings.findChildViewById<View>(rootView, headerTitleId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(headerTitleId))
            val logoutButtonId = R.id.logoutButton
            val logoutButton = ViewBindings.findChildViewById<View>(rootView, logoutButtonId) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(logoutButtonId))
            val moreHeaderId = R.id.moreHeader
            val moreHeader = ViewBindings.findChildViewById<View>(rootView, moreHeaderId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(moreHeaderId))
            val recommendedHeaderId = R.id.recommendedHeader
            val recommendedHeader = ViewBindings.findChildViewById<View>(rootView, recommendedHeaderId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(recommendedHeaderId))
            val recommendedRecyclerId = R.id.recommendedRecycler
            val recommendedRecycler = ViewBindings.findChildViewById<View>(rootView, recommendedRecyclerId) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(recommendedRecyclerId))
            val recyclerContainerId = R.id.recyclerContainer
            val recyclerContainer = ViewBindings.findChildViewById<View>(rootView, recyclerContainerId) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(recyclerContainerId))
            val settingsButtonId = R.id.settingsButton
            val settingsButton = ViewBindings.findChildViewById<View>(rootView, settingsButtonId) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(settingsButtonId))
            // The root itself is the refresh layout; the unchecked cast throws ClassCastException
            // if the layout's root element changes type.
            val swipeRefresh = rootView as EventSwipeRefreshLayout
            val toolbarLayoutId = R.id.toolbarLayout
            val toolbarLayout = ViewBindings.findChildViewById<View>(rootView, toolbarLayoutId) as CollapsingToolbarLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(toolbarLayoutId))
            val topTabId = R.id.topTab
            val topTab = ViewBindings.findChildViewById<View>(rootView, topTabId) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(topTabId))
            val topTabTextId = R.id.topTabText
            val topTabText = ViewBindings.findChildViewById<View>(rootView, topTabTextId) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(topTabTextId))
            // swipeRefresh is passed twice, once as the binding root and once as its named field,
            // because both refer to the same view.
            return FragmentProfileGlobalBinding(swipeRefresh, appBarLayout, avatar, avatarCard, avatarPlaceholder, bottomContent, coordinator, divider2, eventsEmptyBinding, eventsRecycler, followers, followersLayout, following, followingContainer, headerTitle, logoutButton, moreHeader, recommendedHeader, recommendedRecycler, recyclerContainer, settingsButton, swipeRefresh, toolbarLayout, topTab, topTabText)
        }
    }

    internal object AdapterClearer : Function1<FragmentProfileGlobalBinding, Unit> {
        /**
         * Setting the adapter to null releases the shared adapter from this RecyclerView, so the
         * next view's RecyclerView can take it cleanly.
         */
        override fun invoke(binding: FragmentProfileGlobalBinding) = binding.recyclerView.setAdapter(null as RecyclerView.Adapter<*>?)
    }

    /**
     * The array holds a single entry, the binding property reference.
     */
    companion object {
        /** The delegated properties, as the listeners read them. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(GlobalProfileFragment::binding)
    }
}
