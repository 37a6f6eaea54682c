/*
 * Routes a click on the ranking list screen to one of six actions, chosen by the variant fixed
 * when the listener is built. The actions are: open the race, filter or search destinations, open
 * the info bottom sheet, smooth-scroll the results to the top, or handle the linked participant.
 * The race, filter and search branches read the current LiveData values from the fragment's
 * RankingViewModel and use -1 for any id not yet loaded. Every branch except the race and scroll
 * ones first logs an analytics event through the session store's tracker.
 */
package app.ranking;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsParams;

import app.navigation.NavigationUtils;

import events.tracx.mitjamaratosantapola.R;

import java.util.List;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;

import ui.listeners.TopSmoothScroller;

public final class RankingListClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int variant;
    public final RankingListFragment fragment;

    public RankingListClickListener(RankingListFragment rankingListFragment, int variant) {
        this.variant = variant;
        this.fragment = rankingListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any variant other than 0–4 falls to the default branch, so an unexpected number runs the
        // participant action rather than doing nothing.
        switch (this.variant) {
            case 0:
                RankingListFragment rankingListFragment = this.fragment;
                NavController navController = rankingListFragment.getNavController();
                Race race = rankingListFragment.getRankingViewModel().getRace().getValue();
                // A race that has not loaded yet is passed on as race id -1.
                NavigationUtils.navigate(navController, new RaceDirections(race != null ? race.id : -1L));
                return;
            case 1:
                RankingListFragment rankingListFragment2 = this.fragment;
                // Tracking comes before the ids are read, so the event is logged whatever ids are
                // available.
                rankingListFragment2.getRankingViewModel().getSessionStore().tracker.track(new androidx.navigation.AnalyticsEvent("rankings_click_filter", new AnalyticsParams.EventIdParams(), null, 4));
                NavController navController2 = rankingListFragment2.getNavController();
                Long rankingId = rankingListFragment2.getRankingViewModel().getRankingId().getValue();
                if (rankingId == null) {
                    rankingId = -1L;
                }
                // A null ranking id becomes -1, so the directions always get a primitive long.
                NavigationUtils.navigate(navController2, new FilterDirections(rankingId.longValue()));
                return;
            case 2:
                RankingListFragment rankingListFragment3 = this.fragment;
                rankingListFragment3.getRankingViewModel().getSessionStore().tracker.track(new androidx.navigation.AnalyticsEvent("rankings_click_search", new AnalyticsParams.EventIdParams(), null, 4));
                NavController navController3 = rankingListFragment3.getNavController();
                Race race2 = rankingListFragment3.getRankingViewModel().getRace().getValue();
                long raceId = race2 == null ? -1L : race2.id;
                Ranking ranking = rankingListFragment3.getRankingViewModel().getRanking().getValue();
                // The race id and ranking id are resolved separately. For example, race 12 loaded
                // with no ranking yet sends (12, -1).
                NavigationUtils.navigate(navController3, new SearchDirections(raceId, ranking != null ? ranking.id : -1L));
                return;
            case 3:
                RankingListFragment rankingListFragment4 = this.fragment;
                rankingListFragment4.getRankingViewModel().getSessionStore().tracker.track(new androidx.navigation.AnalyticsEvent("rankings_click_info", new AnalyticsParams.EventIdParams(), null, 4));
                NavController navController4 = rankingListFragment4.getNavController();
                // Action-only directions carry no arguments; the bottom sheet is reached by the
                // action id alone.
                NavigationUtils.navigate(navController4, new ActionOnlyNavDirections(R.id.action_ranking_list_to_rankingInfoBottomSheetFragment));
                return;
            case 4:
                RankingListFragment rankingListFragment5 = this.fragment;
                RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(rankingListFragment5.requireContext());
                // Target position 0 makes the list scroll back to its first row.
                smoothScroller.setTargetPosition(0);
                RecyclerView.LayoutManager layoutManager = rankingListFragment5.getBinding().resultsRecycler.getLayoutManager();
                // With no layout manager attached, no scroll starts and the click has no visible
                // effect.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                    return;
                }
                return;
            default:
                RankingListFragment rankingListFragment6 = this.fragment;
                rankingListFragment6.getRankingViewModel().getSessionStore().tracker.track(new androidx.navigation.AnalyticsEvent("rankings_click_profile", new AnalyticsParams.EventIdParams(), null, 4));
                RankingViewModel rankingViewModel = rankingListFragment6.getRankingViewModel();
                Iterable iterable = rankingViewModel.getParticipants().getValue();
                // A null participant list is replaced by an empty list so the loop below always has
                // something to iterate.
                if (iterable == null) {
                    iterable = kotlin.collections.CollectionsKt.emptyList();
                }
                Participant selectedParticipant = rankingViewModel.getSelectedParticipant().getValue();
                // Whether the selected participant is already in the loaded list.
                boolean isListed = false;
                // With no selected participant the loop is skipped and isListed stays false, so
                // the code goes on to the linked-participant page load.
                if (selectedParticipant != null) {
                    for (Object listed : iterable) {
                        // Participants are matched by primitive id equality, not by object
                        // identity.
                        if (((Participant) listed).id == selectedParticipant.id) {
                            isListed = true;
                            break;
                        }
                    }
                }
                // An unlisted participant triggers a LoadParticipantPageTask for the linked
                // participant's page link. Without a link, the click does nothing after tracking.
                if (!isListed) {
                    String str = rankingViewModel.getLinkedParticipantUrl();
                    if (str != null) {
                        // The task runs in the view model's coroutine scope, so it is cancelled
                        // when the view model is cleared rather than when the fragment's view goes
                        // away.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(rankingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadParticipantPageTask(rankingViewModel, str, null));
                        return;
                    }
                    return;
                }
                // When the participant is already loaded, no page request is made; the flag is set
                // to TRUE instead for its observers to act on.
                rankingViewModel.getScrollToLinkedParticipant().setValue(Boolean.TRUE);
                return;
        }
    }
}
