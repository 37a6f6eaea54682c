/*
 * Shows the selected event's notifications with pull-to-refresh and loading of further pages. The
 * adapter's callbacks turn a tapped notification into navigation chosen by its kind, open settings
 * from its button, and load the next page on request. onViewCreated marks notifications as seen,
 * wires back and refresh, attaches the adapter, and mirrors isLoading into the refresh spinner and
 * the notification list into the adapter. The view model's pagination is read both when loading
 * more and when handing items to the adapter, so it decides whether further pages are offered.
 */
package nu.veldezo.event_core.feature.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import com.google.android.material.color.MaterialColors
import app.navigation.actions.ParticipantDetailsDirections
import app.navigation.actions.TrackingAction
import events.tracx.mitjamaratosantapola.R
import extensions.viewBinding
import kotlinx.coroutines.launch
import nav.navController
import app.notifications.NextPageLoader
import app.notifications.NotificationsFetcher
import app.notifications.NotificationSpacingDecoration
import app.notifications.NotificationsAdapter
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.databinding.FragmentNotificationsBinding
import nu.veldezo.event_core.feature.profile.toNavDirections
import util.navigateTo

class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {

    private val viewModel: NotificationsViewModel by viewModels()

    private val binding: FragmentNotificationsBinding by viewBinding(NotificationsBindingFunction)

    val navController by navController()

    /**
     * The adapter is a fragment field, created once, so it outlives each view; the ON_DESTROY
     * observer below detaches it from the old recycler.
     */
    val notificationsAdapter = NotificationsAdapter(
        onNotificationClick = { notification ->
            when (notification) {
                is Notification.Article -> {
                    // Article notifications open the participant details destination with the
                    // article's ID.
                    navController.navigateTo(ParticipantDetailsDirections(notification.articleId))
                }

                is Notification.OfficialResults -> {
                    navController.navigate(R.id.action_notificationsFragment_to_ranking_list)
                }

                is Notification.ParticipantFinished -> {
                    navController.navigateTo(notification.participant.toNavDirections())
                }

                is Notification.ParticipantPassed -> {
                    // Passed and started notifications both open tracking; a participant without a
                    // raceId is sent with -1 as the race ID. Notification kinds not listed fall to
                    // the empty else and do nothing.
                    navController.navigateTo(
                        TrackingAction(notification.participant.id, notification.participant.raceId ?: -1L)
                    )
                }

                is Notification.ParticipantStarted -> {
                    navController.navigateTo(
                        TrackingAction(notification.participant.id, notification.participant.raceId ?: -1L)
                    )
                }

                else -> {}
            }
        },
        onButtonClick = {
            navController.navigate(R.id.action_notificationsFragment_to_settingsFragment)
        },
        onLoadMore = {
            val nextPage = viewModel.pagination?.links?.next
            if (nextPage != null) {
                // The next-page load runs in viewModelScope, so it continues if the view is
                // destroyed meanwhile. When pagination or its next link is null, nothing is
                // loaded.
                viewModel.viewModelScope.launch {
                    NextPageLoader(viewModel, nextPage).load()
                }
            }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Notifications are marked as seen each time the view is created, before any list is
        // shown.
        viewModel.preferences.markAsSeen()

        binding.back.setOnClickListener {
            navController.navigateUp()
        }

        binding.swipeRefresh.apply {
            setColorSchemeColors(
                MaterialColors.getColor(this, com.google.android.material.R.attr.colorPrimary),
                MaterialColors.getColor(this, androidx.appcompat.R.attr.colorAccent)
            )
            // Refresh restarts from the first page and overwrites pagination, dropping any deeper
            // next link; the fetcher ends isLoading, which stops the spinner.
            setOnRefreshListener {
                viewModel.viewModelScope.launch {
                    NotificationsFetcher(viewModel).fetch()
                }
            }
        }

        // Each new view gets its own recycler, so the decoration is added once per view.
        binding.recycler.addItemDecoration(NotificationSpacingDecoration(this))
        binding.recycler.adapter = notificationsAdapter
        val recycler = binding.recycler
        // The recycler is captured in a local so the observer does not read binding at destroy
        // time; clearing the adapter lets the old RecyclerView go while the adapter lives on.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) recycler.adapter = null
        })

        // The spinner follows isLoading, so it stops whenever loading ends, whether started by a
        // pull or otherwise.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        // Null lists are ignored; an empty one shows the empty state with its preferences button.
        viewModel.notifications.observe(viewLifecycleOwner) { items ->
            if (null != items) {
                // The second argument is true only when a next link exists; with pagination still
                // null it is false, so no more pages are offered.
                notificationsAdapter.replaceItems(items, viewModel.pagination?.links?.next != null)
            }
        }
    }

    companion object {
        /** The delegated properties, as app.circuitbreaker.ClickHandler reads them. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(NotificationsFragment::binding)
    }
}
