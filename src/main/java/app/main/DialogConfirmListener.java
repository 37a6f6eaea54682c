/*
 * Dialog click handler that, on confirmation, launches a coroutine in the view model's scope. The
 * coroutine toggles either following a participant or favoriting an event. Which constructor was
 * used sets kind, and kind decides how onClick casts item and which toggle it runs.
 */
package app.main;

import android.content.DialogInterface;

import app.coroutines.CoroutineLauncher;
import app.internal.Intrinsics;
import app.util.KoinModules;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.main.MainViewModel;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 0 means item holds a Participant and 1 an Event; onClick treats every value other than 0 as
     * the event case.
     */
    public final int kind;
    public final MainViewModel viewModel;
    public final Object item;

    public DialogConfirmListener(MainViewModel mainViewModel, Participant participant) {
        kind = 0;
        this.viewModel = mainViewModel;
        this.item = participant;
    }

    public DialogConfirmListener(MainViewModel mainViewModel, Event event) {
        kind = 1;
        this.viewModel = mainViewModel;
        this.item = event;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                Participant participant = (Participant) this.item;
                Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                Intrinsics.checkNotNullParameter(participant, "$participant");
                // launch returns at once, so the dialog callback finishes before the suspending
                // toggle completes.
                CoroutineLauncher.launch(KoinModules.getViewModelScope(mainViewModel), null, null, (scope, continuation) -> ToggleFollowParticipantKt.toggleFollowParticipant(mainViewModel, participant, continuation), 3, null);
                return;
            default:
                MainViewModel mainViewModel2 = this.viewModel;
                Event event = (Event) this.item;
                Intrinsics.checkNotNullParameter(mainViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // The Event cast relies on the Event constructor having set kind to 1, so item and
                // kind always come as a pair.
                CoroutineLauncher.launch(KoinModules.getViewModelScope(mainViewModel2), null, null, (scope, continuation) -> ToggleFavoriteEventKt.toggleFavoriteEvent(mainViewModel2, event, continuation), 3, null);
                return;
        }
    }
}
