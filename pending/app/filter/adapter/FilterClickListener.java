/*
 * Handles clicks on the event filter sheet, with kind choosing the action: kind 0 asks for
 * confirmation before resetting the filters, and any other kind starts a coroutine on the sheet's
 * view model. The listener holds only the kind and fragment it was built with, so one class can
 * serve several buttons.
 */
package app.filter.adapter;

import android.view.View;

import coroutines.CoroutineLauncher;

import events.tracx.mitjamaratosantapola.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel;

import scopes.ViewModelScopes;

import ui.listeners.DialogBuilder;

public final class FilterClickListener implements View.OnClickListener
{
    public final int kind;
    public final EventFilterBottomSheetFragment fragment;

    @Override
    public final void onClick(View view)
    {
        // Only 0 is matched here; every other value, not just 1, takes the view-model path.
        switch (this.kind)
        {
            case 0:
                EventFilterBottomSheetFragment eventFilterBottomSheetFragment = this.fragment;
                Intrinsics.checkNotNullParameter(eventFilterBottomSheetFragment, "this$0");
                // The reset does not happen here. It waits for the OK button, whose listener is
                // given the fragment, while Cancel is set with no listener.
                DialogBuilder dialogBuilder = new DialogBuilder(eventFilterBottomSheetFragment.i0(), 0);
                dialogBuilder.setIcon(R.drawable.ic_reset, null);
                dialogBuilder.setTitle(R.string.ranking_filters_reset_title);
                dialogBuilder.setMessage(R.string.ranking_filters_reset_message);
                dialogBuilder.setPositiveButton(R.string.general_ok, new com.journeyapps.barcodescanner.ConfirmDialogClickListener(eventFilterBottomSheetFragment));
                dialogBuilder.setNegativeButton(R.string.general_cancel);
                dialogBuilder.show();
                return;
            default:
                EventFilterBottomSheetFragment sheetFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sheetFragment, "this$0");
                EventFilterViewModel viewModel = sheetFragment.getViewModel();
                // Throws a NullPointerException before any coroutine is launched if the fragment
                // returns no view model.
                Objects.requireNonNull(viewModel);
                // Runs the filter action in the view model's coroutine scope
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new FilterClickCoroutine(viewModel, null), 3, null);
                return;
        }
    }

    public FilterClickListener(EventFilterBottomSheetFragment eventFilterBottomSheetFragment, int kind)
    {
        this.kind = kind;
        this.fragment = eventFilterBottomSheetFragment;
    }
}
