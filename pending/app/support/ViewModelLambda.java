/*
 * Turns an id, a profile or an h1 object into a repository lookup owned by a captured view model,
 * with the branch chosen by kind. Each constructor stores one view model type with its matching
 * kind, and b casts target back to that type. Most branches return the repository's result for the
 * participant or ranking id they receive. Branches differ in null handling: the profile branch
 * returns null when there is no participant, and the selfie branch substitutes -1 for a missing
 * id.
 */
package app.support;

import androidx.lifecycle.LiveData;

import repository.ParticipantsRepository;
import repository.RankingRepository;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel;
import nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel;
import nu.veldezo.event_core.feature.selfie.SelfieViewModel;

public final class ViewModelLambda implements o.a_2 {
    /**
     * Fixed by the constructor and must agree with the runtime type of target, or the cast in b
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final Object b(Object value) {
        int kind = this.kind;
        // Stays null, so branch 1 returns null when the profile or its participant is missing.
        LiveData<Participant> data = null;
        switch (kind) {
            case 0:
                {
                    String text = (String) target;
                    ((h1.a_2) value).q(text);
                    return null;
                }
            case 1:
                {
                    MainViewModel viewModel = (MainViewModel) target;
                    Profile profile = (Profile) value;
                    v.d_2.i(viewModel, "this$0");
                    if (profile != null) {
                        Participant participant = profile.participant;
                        if (participant != null) {
                            // Only the participant's id is passed on, and the repository returns
                            // the lookup result for it.
                            long participantId = participant.id;
                            data = viewModel.eventRepository.getParticipant(participantId);
                        }
                    }
                    return data;
                }
            case 2:
                {
                    FollowPinCodeViewModel viewModel = (FollowPinCodeViewModel) target;
                    Long id = (Long) value;
                    v.d_2.i(viewModel, "this$0");
                    ParticipantsRepository repository = viewModel.repository;
                    v.d_2.h(id, "it");
                    return repository.getParticipant(id);
                }
            case 3:
                {
                    IxlaViaViewModel viewModel = (IxlaViaViewModel) target;
                    Long id = (Long) value;
                    v.d_2.i(viewModel, "this$0");
                    ParticipantsRepository repository = viewModel.repository;
                    v.d_2.h(id, "it");
                    return repository.getParticipant(id);
                }
            case 4:
                {
                    RankingFilterViewModel viewModel = (RankingFilterViewModel) target;
                    Long id = (Long) value;
                    v.d_2.i(viewModel, "this$0");
                    RankingRepository repository = viewModel.repository;
                    v.d_2.h(id, "it");
                    // Unboxes the id, so a null id reaching this line throws NullPointerException.
                    long longValue = id;
                    return repository.dao.findById(longValue);
                }
            // The default covers kind 5 and any other value.
            default:
                {
                    SelfieViewModel viewModel = (SelfieViewModel) target;
                    Long id = (Long) value;
                    v.d_2.i(viewModel, "this$0");
                    // A null id becomes -1L rather than being unboxed, so this branch accepts a
                    // missing id and looks up participant -1.
                    return viewModel.eventRepository.getParticipant(id == null ? -1L : id.longValue());
                }
        }
    }

    /**
     * Each constructor pairs one view model type with one of kinds 1 to 5.
     */
    public ViewModelLambda(MainViewModel viewModel) {
        kind = 1;
        target = viewModel;
    }

    public ViewModelLambda(FollowPinCodeViewModel viewModel) {
        kind = 2;
        target = viewModel;
    }

    public ViewModelLambda(IxlaViaViewModel viewModel) {
        kind = 3;
        target = viewModel;
    }

    public ViewModelLambda(RankingFilterViewModel viewModel) {
        kind = 4;
        target = viewModel;
    }

    public ViewModelLambda(SelfieViewModel viewModel) {
        kind = 5;
        target = viewModel;
    }
}
