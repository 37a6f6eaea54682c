/*
 * Maps an id to a LiveData source for the tracking view model, with the source chosen by the type
 * given at construction. Type 0 observes a participant from the participant repository. Every
 * other type observes a record by id from the PassingRepository's DAO and suppresses repeated
 * equal values.
 */
package app.tracking;

import androidx.lifecycle.Transformations;

import checks.NullChecks;

import androidx.arch.core.util.Function;

import nu.veldezo.event_core.feature.tracking.TrackingViewModel;

import repository.PassingRepository;
import repository.ParticipantsRepository;

public final class TrackingViewModelMapper
implements Function {
    /**
     * 0 selects the participant lookup; any other value selects the DAO lookup.
     */
    public final int type;
    public final TrackingViewModel model;

    public TrackingViewModelMapper(TrackingViewModel trackingViewModel, int n10) {
        this.type = n10;
        this.model = trackingViewModel;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0: {
                TrackingViewModel trackingViewModel = this.model;
                Long participantId = (Long) input;
                NullChecks.checkNotNullParameter(trackingViewModel, "this$0");
                ParticipantsRepository participantsRepository = trackingViewModel.getPassingRepository();
                // A null id fails this check before it could be unboxed.
                NullChecks.checkNotNullExpressionValue(participantId, "it");
                return participantsRepository.observeParticipant(participantId);
            }
            default: {
                TrackingViewModel trackingViewModel = this.model;
                Long id = (Long) input;
                NullChecks.checkNotNullParameter(trackingViewModel, "this$0");
                PassingRepository liveRepository = trackingViewModel.getLiveRepository();
                NullChecks.checkNotNullExpressionValue(id, "id");
                long l10 = id;
                // distinctUntilChanged drops emissions equal to the previous one, so observers
                // react only when the stored record actually changes.
                return Transformations.distinctUntilChanged(liveRepository.dao.observeById(l10));
            }
        }
    }
}
