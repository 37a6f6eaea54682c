/*
 * Reacts to LiveData changes on the ranking list screen, with one observer class whose variant,
 * fixed at construction, chooses which value it handles. Each branch casts the untyped value to
 * the type it expects, so a wrong pairing of variant and value fails with a ClassCastException.
 * Branches update the fragment's binding: refresh spinner, filter tint, search button and the
 * linked participant card. They also feed lists into the fragment's adapters and restore the last
 * viewed race or ranking from shared preferences, falling back to the first item. Update branches
 * replace one participant inside the view model's list. Adapter work is skipped while the
 * fragment's adapters are still null.
 */
package app.ranking;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import events.tracx.mitjamaratosantapola.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.binding.ParticipantItemBinding;

import tracking.adapter.ParticipantProgress;

import app.preferences.AppPreferences;

import events.SelectedEvent;

import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;

import ui.listeners.TopSmoothScroller;

public final class RankingListObserver implements Observer<Object> {
    // Selects which of the fragment's observed values this observer handles.
    public final int variant;
    public final RankingListFragment fragment;

    public RankingListObserver(RankingListFragment rankingListFragment, int variant) {
        this.variant = variant;
        this.fragment = rankingListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Variants beyond 10 all reach the default branch, which treats the value as a Profile.
        switch (this.variant) {
            case 0:
                RankingListFragment rankingListFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = rankingListFragment.getBinding().swipeRefresh;
                // Unboxing means a null Boolean here throws a NullPointerException; the same holds
                // for the other Boolean branches.
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return;
            case 1:
                RankingListFragment rankingListFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                ParticipantAdapter participantAdapter = rankingListFragment2.rankingAdapter;
                if (participantAdapter != null) {
                    // Scans the adapter's mixed items for the Participant whose id matches the
                    // selected id, skipping items of other types.
                    Iterator<Object> it = participantAdapter.getItems().iterator();
                    Object linkedItem;
                    while (true) {
                        if (!it.hasNext()) {
                            linkedItem = null;
                            break;
                        }
                        linkedItem = it.next();
                        if ((linkedItem instanceof Participant) && ((Participant) linkedItem).id == participantAdapter.getSelectedParticipantId()) {
                            break;
                        }
                    }
                    // indexOf finds the matched item's adapter position. For example, a selected
                    // participant at item 7 becomes scroll target 7.
                    Integer valueOf = linkedItem != null ? Integer.valueOf(participantAdapter.getItems().indexOf(linkedItem)) : null;
                    if (valueOf == null) {
                        // If the selected participant is not among the adapter items, nothing
                        // happens and the app bar keeps its state.
                        return;
                    }
                    // The app bar collapses with animation in the same pass that starts the scroll
                    // to the row.
                    rankingListFragment2.getBinding().appBarLayout.setExpanded(false, true);
                    RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(rankingListFragment2.requireContext());
                    smoothScroller.setTargetPosition(valueOf.intValue());
                    RecyclerView.LayoutManager layoutManager = rankingListFragment2.getBinding().resultsRecycler.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(smoothScroller);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                RankingListFragment rankingListFragment3 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                ImageButton imageButton = rankingListFragment3.getBinding().filterButton;
                ColorStateList colorStateList;
                // True tints the filter icon with the event's primary color; false uses the
                // color_on_background_40 resource.
                if (bool3.booleanValue()) {
                    colorStateList = SelectedEvent.getPrimaryColorStateList();
                } else {
                    colorStateList = androidx.core.content.ContextCompat.getColorStateList(rankingListFragment3.requireContext(), R.color.color_on_background_40);
                }
                imageButton.setImageTintList(colorStateList);
                return;
            case 3:
                RankingListFragment rankingListFragment4 = this.fragment;
                Boolean bool4 = (Boolean) obj;
                View view = rankingListFragment4.getBinding().searchButton;
                // INVISIBLE rather than GONE keeps the hidden search button's space in the
                // layout.
                view.setVisibility(bool4.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                return;
            case 4:
                RankingListFragment rankingListFragment5 = this.fragment;
                List<Race> list = (List) obj;
                SharedPreferences sharedPreferences = AppPreferences.defaultPreferences;
                // -1 is the "nothing stored" default and is mapped to null, so a real race id of
                // -1 can never be restored.
                long storedRaceId = sharedPreferences.getLong("last_viewed_ranking_race", -1L);
                Long lastRaceId = storedRaceId == -1L ? null : Long.valueOf(storedRaceId);
                // Only restore the last viewed race if it is still in the list.
                boolean raceFound = false;
                if (!list.isEmpty()) {
                    for (Race race : list) {
                        if (lastRaceId != null && race.id == lastRaceId.longValue()) {
                            raceFound = true;
                            break;
                        }
                    }
                }
                // Example: stored id 7 with races 3 and 5 gives no match, so the id is cleared and
                // race 3, the first, is selected.
                if (!raceFound) {
                    lastRaceId = null;
                }
                if (lastRaceId == null) {
                    // The fallback is the list's first race.
                    Race firstRace = (Race) kotlin.collections.CollectionsKt.firstOrNull(list);
                    if (firstRace != null) {
                        lastRaceId = Long.valueOf(firstRace.id);
                    }
                }
                // An empty race list reaches here with a null id, so selectRace receives null.
                rankingListFragment5.getRankingViewModel().selectRace(lastRaceId);
                return;
            case 5:
                RankingListFragment rankingListFragment6 = this.fragment;
                List<Ranking> list2 = (List) obj;
                SharedPreferences sharedPreferences2 = AppPreferences.defaultPreferences;
                // Same restore rule as for races, using the separate "last_viewed_ranking" key.
                long storedRankingId = sharedPreferences2.getLong("last_viewed_ranking", -1L);
                Long lastRankingId = storedRankingId == -1L ? null : Long.valueOf(storedRankingId);
                // Only restore the last viewed ranking if it is still in the list.
                boolean rankingFound = false;
                if (!list2.isEmpty()) {
                    for (Ranking ranking : list2) {
                        if (lastRankingId != null && ranking.id == lastRankingId.longValue()) {
                            rankingFound = true;
                            break;
                        }
                    }
                }
                if (!rankingFound) {
                    lastRankingId = null;
                }
                if (lastRankingId == null) {
                    Ranking firstRanking = (Ranking) kotlin.collections.CollectionsKt.firstOrNull(list2);
                    if (firstRanking != null) {
                        lastRankingId = Long.valueOf(firstRanking.id);
                    }
                }
                RankingAdapter rankingAdapter = rankingListFragment6.headerAdapter;
                if (rankingAdapter != null) {
                    // The header list is cleared and refilled in place, and notifyDataSetChanged
                    // redraws it because the whole content is replaced.
                    rankingAdapter.getRankings().clear();
                    rankingAdapter.getRankings().addAll(list2);
                    rankingAdapter.notifyDataSetChanged();
                }
                // The ranking is selected only after the header adapter holds the new list. The
                // ranking row becomes visible once any list, even an empty one, arrives.
                rankingListFragment6.getRankingViewModel().selectRanking(lastRankingId);
                View view2 = rankingListFragment6.getBinding().rankingRecycler;
                view2.setVisibility(View.VISIBLE);
                return;
            case 6:
                RankingListFragment rankingListFragment7 = this.fragment;
                Participant participant = (Participant) obj;
                // A null participant skips all card binding, and the card is then hidden below.
                if (participant != null) {
                    ParticipantAdapter participantAdapter3 = rankingListFragment7.rankingAdapter;
                    if (participantAdapter3 != null) {
                        // The new selected id is stored first, so rebinding the matching rows
                        // reflects it.
                        participantAdapter3.setSelectedParticipantId(participant.id);
                        long linkedParticipantId = participant.id;
                        ArrayList<Object> matchingItems = new ArrayList<>();
                        // Matches are collected before notifying, then each is located again with
                        // indexOf to get its position.
                        for (Object item : participantAdapter3.getItems()) {
                            if (item instanceof Participant && ((Participant) item).id == linkedParticipantId) {
                                matchingItems.add(item);
                            }
                        }
                        for (Object item : matchingItems) {
                            participantAdapter3.notifyItemChanged(participantAdapter3.getItems().indexOf(item));
                        }
                    }
                    ParticipantItemBinding participantItemBinding = rankingListFragment7.getBinding().linkedParticipant;
                    ((DonutProgress) participantItemBinding.progress).setFinishedStrokeColor(SelectedEvent.getSecondaryColor());
                    EventProfileStateButton eventProfileStateButton = (EventProfileStateButton) participantItemBinding.followButton;
                    // INVISIBLE keeps the follow button's space while hiding it on the linked
                    // card.
                    eventProfileStateButton.setVisibility(View.INVISIBLE);
                    participantItemBinding.status.setTextColor(SelectedEvent.getPrimaryColor());
                    ImageView imageView = participantItemBinding.avatar;
                    // Clearing cancels any image request still bound to the avatar, so an earlier
                    // participant's image cannot land after the new one is set.
                    coil.util.CoilUtils.clear(imageView);
                    participantItemBinding.avatar.setImageDrawable(null);
                    ParticipantProfile participantProfile = participant.profile;
                    if (participantProfile != null) {
                        String imageUrl = participantProfile.imageUrl;
                        if (imageUrl != null) {
                            ImageView imageView2 = participantItemBinding.avatar;
                            Context context = imageView2.getContext();
                            // The avatar loads asynchronously through Coil's shared loader into
                            // the same ImageView.
                            coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
                            Context context1 = imageView2.getContext();
                            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context1);
                            requestBuilder.data(imageUrl);
                            requestBuilder.target(imageView2);
                            imageLoader.enqueue(requestBuilder.build());
                        }
                    }
                    participantItemBinding.initials.setText(participant.getInitials());
                    View view3 = participantItemBinding.initials;
                    ParticipantProfile participantProfile2 = participant.profile;
                    // Initials show only when there is no image URL; otherwise they are GONE.
                    view3.setVisibility((participantProfile2 != null ? participantProfile2.imageUrl : null) == null ? View.VISIBLE : View.GONE);
                    participantItemBinding.name.setText(participant.getName());
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) rankingListFragment7.getBinding().linkedParticipant.getRoot();
                // The card shows only while a participant is present.
                constraintLayout.setVisibility(participant != null ? View.VISIBLE : View.GONE);
                return;
            case 7:
                RankingListFragment rankingListFragment8 = this.fragment;
                Boolean bool5 = (Boolean) obj;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) rankingListFragment8.getBinding().linkedParticipant.getRoot();
                // A separate Boolean source can also show or hide the same linked participant
                // card.
                constraintLayout2.setVisibility(bool5.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 8:
                RankingListFragment rankingListFragment9 = this.fragment;
                kotlin.Pair pair = (kotlin.Pair) obj;
                ParticipantProgress participantProgress = (ParticipantProgress) pair.getFirst();
                RaceState raceState = (RaceState) pair.getSecond();
                Participant participant2 = participantProgress.getParticipant();
                ParticipantItemBinding participantItemBinding2 = rankingListFragment9.getBinding().linkedParticipant;
                // Before the race starts, the status shows the participant's status message or an
                // empty string. This uses the RaceState from the pair, while the time field below
                // checks the participant's own race state.
                participantItemBinding2.status.setText(raceState == RaceState.BEFORE ? (participant2.statusMessage != null ? participant2.statusMessage : "") : participant2.getStatusText());
                participantItemBinding2.position.setText(participantProgress.formatSubtitle(rankingListFragment9.requireContext()));
                ((DonutProgress) participantItemBinding2.progress).setProgress(participantProgress.getPercentage());
                participantItemBinding2.time.setText(participant2.race.getRaceState() == RaceState.BEFORE ? "" : participant2.getDetailText());
                return;
            case 9:
                RankingListFragment rankingListFragment10 = this.fragment;
                List list3 = (List) obj;
                ParticipantAdapter participantAdapter4 = rankingListFragment10.rankingAdapter;
                if (participantAdapter4 != null) {
                    RankingViewModel rankingViewModel = rankingListFragment10.getRankingViewModel();
                    List list4 = (List) rankingViewModel.getParticipants().getValue();
                    Participant participant3;
                    Integer num;
                    // The second flag is true only when the first participant's position in the
                    // view model's participants is not 1 and a first page URL exists. A missing
                    // list, participant or position counts as 1; for example, position 51 with a
                    // first page URL gives true. The position comes from the view model, not from
                    // the submitted list. The third flag is true while a next page URL exists.
                    participantAdapter4.submitParticipants(list3, (((list4 == null || (participant3 = (Participant) kotlin.collections.CollectionsKt.firstOrNull(list4)) == null || (num = participant3.position) == null) ? 1 : num.intValue()) == 1 || rankingViewModel.getFirstPageUrl() == null) ? false : true, rankingListFragment10.getRankingViewModel().getNextPageUrl() != null);
                    return;
                }
                return;
            case 10:
                RankingListFragment rankingListFragment11 = this.fragment;
                Participant participant4 = (Participant) obj;
                RankingViewModel rankingViewModel2 = rankingListFragment11.getRankingViewModel();
                Objects.requireNonNull(rankingViewModel2);
                List list5 = (List) rankingViewModel2.getParticipants().getValue();
                // toMutableList makes a new list, so the LiveData's current list is not changed in
                // place; null becomes an empty list.
                List updatedParticipants = list5 != null ? kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list5) : null;
                if (updatedParticipants == null) {
                    updatedParticipants = new ArrayList();
                }
                // Finds the first participant with the same id. For example, ids [4, 9, 2] updated
                // with id 9 give index 1.
                Iterator it3 = updatedParticipants.iterator();
                int index = 0;
                while (true) {
                    if (!it3.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Participant) it3.next()).id == participant4.id) {
                        break;
                    }
                    index++;
                }
                // An update for a participant not in the list is dropped without touching the
                // LiveData.
                if (index != -1) {
                    updatedParticipants.set(index, participant4);
                    ((androidx.lifecycle.MutableLiveData) rankingViewModel2.getParticipants()).setValue(updatedParticipants);
                    return;
                }
                return;
            default:
                RankingListFragment rankingListFragment12 = this.fragment;
                Profile profile = (Profile) obj;
                // The profile's content is not used; any change just refreshes the rankings.
                rankingListFragment12.getRankingViewModel().refresh();
                return;
        }
    }
}
