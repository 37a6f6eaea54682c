/*
 * Receives values from the search-participants screen's observed data; the constructor's int
 * selects how each value is handled. Type 0 drives the pull-to-refresh spinner from a loading
 * flag. Type 1 hands a participant page to the participant adapter, along with whether another
 * page exists. Every other type writes an updated Participant back into the view model's
 * mutableParticipants list, replacing the entry with the same id.
 */
package app.participants;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.kotlin.Intrinsics;
import app.stream.FragmentProperty;
import app.widget.SwipeRefreshLayout;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

public final class SearchParticipantsObserver implements Observer {
    public final int type;

    public final SearchParticipantsFragment fragment;

    public SearchParticipantsObserver(final SearchParticipantsFragment fragment, final int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            // All types other than 0 and 1 come here and must receive Participant values.
            default:
                final SearchParticipantsFragment searchParticipantsFragment = this.fragment;
                final Participant participant = (Participant)o;
                final FragmentProperty[] bindingProperties = SearchParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)searchParticipantsFragment, "this$0");
                final SearchParticipantsViewModel viewModel = searchParticipantsFragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue((Object)participant, "it");
                Objects.requireNonNull(viewModel);
                // The list returned by mutableParticipants.d() is passed through a0, and the
                // result is what gets edited and sent back.
                final List list = viewModel.mutableParticipants.d();
                List<Object> a0;
                if (list != null) {
                    a0 = kotlin.collections.j_2.a0(list);
                }
                else {
                    a0 = null;
                }
                List<Object> list2;
                // A missing list becomes empty, so no match is found and nothing is published.
                if ((list2 = a0) == null) {
                    list2 = new ArrayList<Object>();
                }
                // Finds the index of the first entry with the updated participant's id, or -1. For
                // example, with ids [3, 8] and participant 8, the index is 1.
                final Iterator iterator = list2.iterator();
                int n = 0;
                Label_0255: {
                    int n2;
                    while (true) {
                        if (!iterator.hasNext()) {
                            n2 = -1;
                            break;
                        }
                        if (((Participant)iterator.next()).getId() != participant.getId()) {
                            ++n;
                        }
                        else {
                            n2 = n;
                            if ((n = n2) != -1) {
                                break Label_0255;
                            }
                            n2 = n;
                            break;
                        }
                    }
                    n = n2;
                }
                // Unknown participants are ignored, not added; the list only goes back through m()
                // after a replacement.
                if (n != -1) {
                    list2.set(n, participant);
                    viewModel.mutableParticipants.m((Object)list2);
                }
                return;
            case 1:
                final SearchParticipantsFragment searchParticipantsFragment2 = this.fragment;
                final List list3 = (List)o;
                final FragmentProperty[] bindingProperties2 = SearchParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)searchParticipantsFragment2, "this$0");
                // With no adapter the page is dropped.
                final ParticipantAdapter participantAdapter = searchParticipantsFragment2.participantAdapter;
                if (participantAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)list3, "it");
                    // Another page counts as available only when the pagination has links with a
                    // non-null next link.
                    final Pagination pagination = searchParticipantsFragment2.getViewModel().pagination;
                    String next;
                    if (pagination != null) {
                        final Links links = pagination.links;
                        if (links != null) {
                            next = links.getNext();
                        }
                        else {
                            next = null;
                        }
                    }
                    else {
                        next = null;
                    }
                    ParticipantAdapter.submit$default(participantAdapter, list3, next != null, null, 4);
                    return;
                }
                return;
            case 0:
                final SearchParticipantsFragment searchParticipantsFragment3 = this.fragment;
                final Boolean b = (Boolean)o;
                final FragmentProperty[] bindingProperties3 = SearchParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)searchParticipantsFragment3, "this$0");
                final SwipeRefreshLayout swipeRefresh = searchParticipantsFragment3.getBinding().swipeRefresh;
                Intrinsics.checkNotNullExpressionValue((Object)b, "loading");
                // The spinner follows the loading flag: true shows it and false hides it.
                swipeRefresh.setRefreshing((boolean)b);
                return;
        }
    }
}
