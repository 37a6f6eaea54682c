/*
 * Receives values from the find-participants screen's observed data; the constructor's int selects
 * how each value is handled. Type 0 passes a Boolean loading flag to the pull-to-refresh spinner.
 * Type 4 reacts to a Profile by launching the race load in the view model's scope. Type 2 rebuilds
 * the race list with a leading placeholder and then pushes the current search id into
 * searchTrigger. Type 1 highlights the race whose id matches a Long and scrolls to it. Type 3
 * hands a participant page to the participant adapter. Every other type writes one updated
 * Participant back into the view model's participant list.
 */
package app.participants;

import android.view.View;

import androidx.lifecycle.Observer;

import j$.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.coroutines.CoroutineLauncher;
import app.geojson.FeatureCollection;
import app.kotlin.Intrinsics;
import app.stream.FragmentProperty;
import app.util.KoinModules;
import app.widget.SwipeRefreshLayout;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.RaceStats;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

public final class FindParticipantsObserver implements Observer {
    public final int type;

    public final FindParticipantsFragment fragment;

    public FindParticipantsObserver(final FindParticipantsFragment fragment, final int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            case 1: {
                final FindParticipantsFragment findParticipantsFragment = this.fragment;
                // Race id to mark as selected; -1 refers to the placeholder race that type 2 puts
                // first.
                final Long n = (Long)o;
                final FragmentProperty[] bindingProperties = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)findParticipantsFragment, "this$0");
                final RaceAdapter raceAdapter = findParticipantsFragment.raceAdapter;
                // Stays -1 when no race matches the selected id.
                int selectedPosition = -1;
                // With no race adapter the position falls back to 0. The steps below read the
                // field again and do nothing while it is still null.
                if (raceAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)n, "it");
                    final long longValue = n;
                    int index = 0;
                    // Linear search where the first id match wins. For example, with race ids [-1,
                    // 12, 15] and n = 15, the position becomes 2; with n = -1 it becomes 0, the
                    // placeholder.
                    for (final Race race : raceAdapter.races) {
                        if (race.getId() == longValue) {
                            selectedPosition = index;
                            break;
                        }
                        ++index;
                    }
                }
                else {
                    selectedPosition = 0;
                }
                final RaceAdapter raceAdapter2 = findParticipantsFragment.raceAdapter;
                if (raceAdapter2 != null) {
                    // The old position is kept before it is overwritten so that both the
                    // previously and the newly selected rows get redrawn; when they are equal, the
                    // same row is refreshed twice.
                    final int selectedPosition3 = raceAdapter2.selectedPosition;
                    raceAdapter2.selectedPosition = selectedPosition;
                    raceAdapter2.refreshItem(selectedPosition3);
                    raceAdapter2.refreshItem(raceAdapter2.selectedPosition);
                }
                final RaceAdapter raceAdapter3 = findParticipantsFragment.raceAdapter;
                // Scrolling is scheduled only when the adapter holds at least one race.
                if (((raceAdapter3 != null) ? raceAdapter3.getItemCount() : 0) > 0) {
                    // View.post runs the scroll later on the UI thread, after the work already
                    // queued, so it follows the row refreshes above.
                    findParticipantsFragment.getBinding().raceRecycler.post((Runnable)new ScrollToPositionRunnable(findParticipantsFragment, selectedPosition));
                }
                return;
            }
            default:
                final FindParticipantsFragment findParticipantsFragment2 = this.fragment;
                // Every type not listed in a case ends up here, so any such observer must be fed
                // Participant values or the cast fails.
                final Participant participant = (Participant)o;
                final FragmentProperty[] bindingProperties2 = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)findParticipantsFragment2, "this$0");
                final FindParticipantsViewModel viewModel = findParticipantsFragment2.getViewModel();
                Intrinsics.checkNotNullExpressionValue((Object)participant, "it");
                Objects.requireNonNull(viewModel);
                // The list returned by participants.d() is passed through a0, and the result is
                // edited and sent back instead of the original.
                final List list = viewModel.participants.d();
                List<Object> a0;
                if (list != null) {
                    a0 = kotlin.collections.j_2.a0(list);
                }
                else {
                    a0 = null;
                }
                List<Object> list2;
                // A missing list becomes an empty one, so the search below finds nothing and no
                // update is published.
                if ((list2 = a0) == null) {
                    list2 = new ArrayList<Object>();
                }
                // Finds the index of the first participant with the same id, or -1. For example,
                // with ids [4, 7, 9] and an updated participant 7, the index is 1.
                final Iterator iterator2 = list2.iterator();
                int n3 = 0;
                Label_0418: {
                    int n4;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            n4 = -1;
                            break;
                        }
                        if (((Participant)iterator2.next()).getId() != participant.getId()) {
                            ++n3;
                        }
                        else {
                            n4 = n3;
                            if ((n3 = n4) != -1) {
                                break Label_0418;
                            }
                            n4 = n3;
                            break;
                        }
                    }
                    n3 = n4;
                }
                // A participant that is not already in the list is dropped, not appended; the list
                // is only sent back through m() when a slot was replaced.
                if (n3 != -1) {
                    list2.set(n3, participant);
                    viewModel.participants.m((Object)list2);
                }
                return;
            case 4:
                final FindParticipantsFragment findParticipantsFragment3 = this.fragment;
                final Profile profile = (Profile)o;
                final FragmentProperty[] bindingProperties3 = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)findParticipantsFragment3, "this$0");
                final FindParticipantsViewModel viewModel2 = findParticipantsFragment3.getViewModel();
                Objects.requireNonNull(viewModel2);
                // The race load runs as a coroutine in the view model's scope, so it is cancelled
                // along with that scope.
                CoroutineLauncher.launch$default(KoinModules.viewModelScope(viewModel2), null, null, new LoadRaces(viewModel2, null), 3, null);
                return;
            case 3:
                final FindParticipantsFragment findParticipantsFragment4 = this.fragment;
                final List list3 = (List)o;
                final FragmentProperty[] bindingProperties4 = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)findParticipantsFragment4, "this$0");
                // Without a participant adapter the new page is ignored.
                final ParticipantAdapter participantAdapter = findParticipantsFragment4.participantAdapter;
                if (participantAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)list3, "it");
                    // The "more pages" flag is true only when the view model's pagination has a
                    // links object with a non-null next link; a missing pagination or missing
                    // links both give false.
                    final Pagination pagination = findParticipantsFragment4.getViewModel().pagination;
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
            case 2:
                final FindParticipantsFragment findParticipantsFragment5 = this.fragment;
                final List list4 = (List)o;
                final FragmentProperty[] bindingProperties5 = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)findParticipantsFragment5, "this$0");
                // If no search id has been set, -1 is used, which matches the placeholder race.
                final Long n5 = (Long)findParticipantsFragment5.getViewModel().debouncedSearch.d();
                Long value;
                if (n5 == null) {
                    value = -1L;
                }
                else {
                    value = n5;
                }
                final long longValue2 = (long)value;
                final RaceAdapter raceAdapter4 = findParticipantsFragment5.raceAdapter;
                if (raceAdapter4 != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)list4, "list");
                    final ArrayList<Race> list5 = new ArrayList<Race>();
                    // A placeholder race with id -1 and an empty name is put at index 0, so the
                    // real races start at position 1 and race positions shift by one.
                    list5.add(new Race(-1L, "", ZonedDateTime.now(), 0.0, RaceState.BEFORE, Sport.UNKNOWN, RaceStartType.GUNTIME, new RaceStats(null, null, null, null, null, null, 63, null), new FeatureCollection(kotlin.collections.l_2.o), null, null, 1536, null));
                    list5.addAll(list4);
                    // The adapter's list is replaced in place and fully redrawn, because
                    // notifyDataSetChanged gives no per-item changes.
                    raceAdapter4.races.clear();
                    raceAdapter4.races.addAll(list5);
                    raceAdapter4.recyclerAdapter.notifyDataSetChanged();
                }
                // The search id is sent again after the races change, so selection and search
                // follow the rebuilt list. For example, with no prior id, -1 is sent and the
                // placeholder can be selected.
                findParticipantsFragment5.getViewModel().searchTrigger.m(Long.valueOf(longValue2));
                final View raceRecycler = findParticipantsFragment5.getBinding().raceRecycler;
                Intrinsics.checkNotNullExpressionValue((Object)raceRecycler, "binding.raceRecycler");
                // 0 is View.VISIBLE; the race strip is shown once a race list has arrived.
                raceRecycler.setVisibility(0);
                return;
            case 0:
                final FindParticipantsFragment findParticipantsFragment6 = this.fragment;
                final Boolean b = (Boolean)o;
                final FragmentProperty[] bindingProperties6 = FindParticipantsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter((Object)findParticipantsFragment6, "this$0");
                final SwipeRefreshLayout swipeRefresh = findParticipantsFragment6.getBinding().swipeRefresh;
                Intrinsics.checkNotNullExpressionValue((Object)b, "it");
                // The spinner shows while the flag is true and hides when it is false.
                swipeRefresh.setRefreshing((boolean)b);
                return;
        }
    }
}
