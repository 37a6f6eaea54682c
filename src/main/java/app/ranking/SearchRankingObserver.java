/*
 * Handles LiveData changes on the ranking search screen with one observer class whose variant
 * chooses the handled value. Variant 0 drives the refresh spinner. Variant 1 submits a result list
 * to the fragment's adapter when it exists. Any other variant replaces one updated participant
 * inside the view model's results mediator by id. Each branch casts the untyped value, so a
 * mismatched variant and value throws a ClassCastException.
 */
package app.ranking;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;

public final class SearchRankingObserver implements Observer<Object> {
    // Selects which of the fragment's observed values this observer handles.
    public final int variant;
    public final SearchRankingFragment fragment;

    public SearchRankingObserver(SearchRankingFragment searchRankingFragment, int variant) {
        this.variant = variant;
        this.fragment = searchRankingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Variants other than 0 and 1 reach the default branch, which expects a Participant.
        switch (this.variant) {
            case 0:
                SearchRankingFragment searchRankingFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = searchRankingFragment.getBinding().swipeRefresh;
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return;
            case 1:
                SearchRankingFragment searchRankingFragment2 = this.fragment;
                List list = (List) obj;
                ParticipantAdapter participantAdapter = searchRankingFragment2.adapter;
                if (participantAdapter != null) {
                    SearchRankingViewModel viewModel = searchRankingFragment2.getViewModel();
                    // The position check reads the mediator's current results, not the list being
                    // submitted.
                    List results = viewModel.getResultsMediator().getValue();
                    Participant participant;
                    Integer num;
                    // The second flag is true only when the position of the first participant in
                    // results is not 1 and a query is set. A missing list,
                    // participant or position counts as 1. For example, position 21 with a query
                    // gives true. The third flag stays true while a next link exists.
                    participantAdapter.submitParticipants(list, (((results == null || (participant = (Participant) kotlin.collections.CollectionsKt.firstOrNull(results)) == null || (num = participant.position) == null) ? 1 : num.intValue()) == 1 || viewModel.getQuery() == null) ? false : true, searchRankingFragment2.getViewModel().getNextLink() != null);
                    return;
                }
                return;
            default:
                SearchRankingFragment searchRankingFragment3 = this.fragment;
                Participant participant2 = (Participant) obj;
                SearchRankingViewModel viewModel2 = searchRankingFragment3.getViewModel();
                Objects.requireNonNull(viewModel2);
                List currentResults = viewModel2.getResultsMediator().getValue();
                // toMutableList copies the results, so the mediator's current list is not modified
                // in place; null becomes an empty list.
                List updatedResults = currentResults != null ? kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) currentResults) : null;
                if (updatedResults == null) {
                    updatedResults = new ArrayList();
                }
                // Linear search for the first result with the same id. For example, ids [8, 3]
                // updated with id 3 give index 1.
                Iterator it = updatedResults.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (((Participant) it.next()).id == participant2.id) {
                        break;
                    } else {
                        index++;
                    }
                }
                // A participant not among the results is ignored and the mediator keeps its value.
                if (index != -1) {
                    updatedResults.set(index, participant2);
                    // Setting the copied list notifies the mediator's observers with the replaced
                    // entry.
                    viewModel2.getResultsMediator().setValue(updatedResults);
                    return;
                }
                return;
        }
    }
}
