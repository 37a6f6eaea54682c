/*
 * Builds a FragmentExploreBinding for the Explore screen from an already inflated root view by
 * finding each required child by its resource id. The lookups run one after another in a fixed
 * order, and each is nested inside the success of the previous one. The shared variable id always
 * holds the id of the lookup currently being tried. When every view is found, the binding is
 * returned with all of them. When any lookup returns null, control falls out of the nesting to a
 * single throw that names that id. The root itself is not searched for but cast to
 * EventSwipeRefreshLayout.
 */
package nu.veldezo.event_core.feature.explore

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.FragmentExploreBinding
import androidx.viewbinding.ViewBindings
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventSwipeRefreshLayout

/**
 * Implemented as a function object from View to binding, so it can be passed wherever a (View) ->
 * FragmentExploreBinding is expected, as ExploreFragment does with its viewBinding delegate. The
 * object has no fields, so each invoke starts a fresh search with nothing carried over from
 * earlier calls.
 */
object ExploreBinder : (View) -> FragmentExploreBinding {
    /**
     * Returns only when all nineteen lookups and the root cast succeed; otherwise it throws, so a
     * caller never receives a partly filled binding.
     */
    override fun invoke(view: View): FragmentExploreBinding {
        // id is reassigned before each lookup and never after a failure, so at the throw it still
        // names the first view that was not found. For example, if raceCard is absent the message
        // names raceCard, and later views such as toolbar are never searched for.
        var id = R.id.appBarLayout
        // findChildViewById searches the root's descendants and returns null when none carries the
        // id. The nullable cast only absorbs that null: a view found under the id but of another
        // class, here anything that is not an AppBarLayout, fails with ClassCastException instead
        // of the missing-view message.
        val appBarLayout = ViewBindings.findChildViewById<View>(
            view,
            id
        ) as AppBarLayout?
        if (appBarLayout != null) {
            // Reached only when appBarLayout was found. The same pattern repeats for every
            // following view, so each deeper level means all earlier views exist.
            id = R.id.coordinator
            val coordinator = ViewBindings.findChildViewById<View>(view, id) as CoordinatorLayout?
            if (coordinator != null) {
                // Header text views are required just like the containers, so a layout without
                // discoverMoreHeader cannot be bound even if everything else is present.
                id = R.id.discoverMoreHeader
                val discoverMoreHeader = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (discoverMoreHeader != null) {
                    id = R.id.favoritesButton
                    // The layout must declare favoritesButton, and later notificationsButton, as
                    // EventActionButton; a plain button under either id ends in
                    // ClassCastException.
                    val favoritesButton = ViewBindings.findChildViewById<View>(
                        view,
                        id
                    ) as EventActionButton?
                    if (favoritesButton != null) {
                        id = R.id.featuredHeader
                        val featuredHeader = ViewBindings.findChildViewById<View>(
                            view,
                            id
                        ) as TextView?
                        if (featuredHeader != null) {
                            // featuredRecycler, headerRecycler, raceRecycler and widgetRecycler
                            // are only checked to be RecyclerViews here; the fragment assigns
                            // their adapters after binding.
                            id = R.id.featuredRecycler
                            val featuredRecycler = ViewBindings.findChildViewById<View>(view, id) as RecyclerView?
                            if (featuredRecycler != null) {
                                id = R.id.headerRecycler
                                val headerRecycler = ViewBindings.findChildViewById<View>(
                                    view,
                                    id
                                ) as RecyclerView?
                                if (headerRecycler != null) {
                                    id = R.id.notificationContainer
                                    // notificationContainer must be a FrameLayout; the fragment
                                    // later relies on it also having a LayoutTransition.
                                    val notificationContainer = ViewBindings.findChildViewById<View>(
                                        view,
                                        id
                                    ) as FrameLayout?
                                    if (notificationContainer != null) {
                                        id = R.id.notificationsButton
                                        val notificationsButton =
                                            ViewBindings.findChildViewById<View>(
                                                view,
                                                id
                                            ) as EventActionButton?
                                        if (notificationsButton != null) {
                                            // raceCard and socialCardView are cast to CardView, so
                                            // the layout must declare them as CardView or a
                                            // subclass.
                                            id = R.id.raceCard
                                            val raceCard = ViewBindings.findChildViewById<View>(
                                                view,
                                                id
                                            ) as CardView?
                                            if (raceCard != null) {
                                                id = R.id.raceHeader
                                                val raceHeader = ViewBindings.findChildViewById<View>(
                                                    view,
                                                    id
                                                ) as TextView?
                                                if (raceHeader != null) {
                                                    id = R.id.raceRecycler
                                                    val raceRecycler = ViewBindings.findChildViewById<View>(
                                                        view,
                                                        id
                                                    ) as RecyclerView?
                                                    if (raceRecycler != null) {
                                                        id = R.id.shortcutsHeader
                                                        val shortcutsHeader = ViewBindings.findChildViewById<View>(
                                                            view,
                                                            id
                                                        ) as TextView?
                                                        if (shortcutsHeader != null) {
                                                            id = R.id.socialCardView
                                                            val socialCardView =
                                                                ViewBindings.findChildViewById<View>(
                                                                    view,
                                                                    id
                                                                ) as CardView?
                                                            if (socialCardView != null) {
                                                                id = R.id.socialContainer
                                                                // socialContainer is the fifteenth successful
                                                                // lookup; only after it is the root cast attempted.
                                                                val socialContainer =
                                                                    ViewBindings.findChildViewById<View>(
                                                                        view,
                                                                        id
                                                                    ) as LinearLayout?
                                                                if (socialContainer != null) {
                                                                    // This step does not search by id, so id is left
                                                                    // unchanged. If the root is not an
                                                                    // EventSwipeRefreshLayout, the failure surfaces as
                                                                    // ClassCastException rather than through the throw
                                                                    // below.
                                                                    val swipeRefresh =
                                                                        view as EventSwipeRefreshLayout
                                                                    id =
                                                                        R.id.toolbar
                                                                    // toolbar is cast to LinearLayout, not to a toolbar
                                                                    // widget, and the cast has to match what the layout
                                                                    // declares.
                                                                    val toolbar =
                                                                        ViewBindings.findChildViewById<View>(
                                                                            view,
                                                                            id
                                                                        ) as LinearLayout?
                                                                    if (toolbar != null) {
                                                                        id = R.id.toolbarLayout
                                                                        // toolbarLayout must be a CollapsingToolbarLayout,
                                                                        // and unreadIndicator below an ImageView.
                                                                        val toolbarLayout =
                                                                            ViewBindings.findChildViewById<View>(
                                                                                view,
                                                                                id
                                                                            ) as CollapsingToolbarLayout?
                                                                        if (toolbarLayout != null) {
                                                                            id = R.id.unreadIndicator
                                                                            val unreadIndicator =
                                                                                ViewBindings.findChildViewById<View>(
                                                                                    view,
                                                                                    id
                                                                                ) as ImageView?
                                                                            if (unreadIndicator != null) {
                                                                                id = R.id.widgetRecycler
                                                                                // widgetRecycler is the last lookup; once it
                                                                                // succeeds no checks remain and the binding is built
                                                                                // at once.
                                                                                val widgetRecycler =
                                                                                    ViewBindings.findChildViewById<View>(
                                                                                        view,
                                                                                        id
                                                                                    ) as RecyclerView?
                                                                                if (widgetRecycler != null) {
                                                                                    // The root is passed first and again between
                                                                                    // socialContainer and toolbar, so the binding
                                                                                    // receives the same EventSwipeRefreshLayout in two
                                                                                    // positions. The order of arguments has to follow
                                                                                    // the constructor's parameter order.
                                                                                    return FragmentExploreBinding(
                                                                                        swipeRefresh,
                                                                                        appBarLayout,
                                                                                        coordinator,
                                                                                        discoverMoreHeader,
                                                                                        favoritesButton,
                                                                                        featuredHeader,
                                                                                        featuredRecycler,
                                                                                        headerRecycler,
                                                                                        notificationContainer,
                                                                                        notificationsButton,
                                                                                        raceCard,
                                                                                        raceHeader,
                                                                                        raceRecycler,
                                                                                        shortcutsHeader,
                                                                                        socialCardView,
                                                                                        socialContainer,
                                                                                        swipeRefresh,
                                                                                        toolbar,
                                                                                        toolbarLayout,
                                                                                        unreadIndicator,
                                                                                        widgetRecycler
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of a failed check. getResourceName turns the numeric id into
        // its full package:type/entry name for the message. An id unknown to the resources would
        // make that call throw Resources.NotFoundException instead.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.getResources().getResourceName(
                    id
                )
            )
        )
    }
}
