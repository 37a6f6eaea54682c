/*
 * Deferred task that smooth-scrolls the find-participants race list to one position.
 * FindParticipantsObserver posts it after a race selection changes, so the scroll runs after the
 * row refreshes.
 */
package app.participants;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;

import kotlin.jvm.internal.Intrinsics;
import ui.listeners.PositionScroller;

public final class ScrollToPositionRunnable implements Runnable {
    public final FindParticipantsFragment fragment;
    public final int position;

    public ScrollToPositionRunnable(final FindParticipantsFragment fragment, final int n) {
        this.fragment = fragment;
        this.position = n;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final RecyclerView.LayoutManager layoutManager = fragment.getBinding().raceRecycler.getLayoutManager();
        // position may be -1 when no race matched; then, or with no layout manager, the
        // scroll is skipped.
        if (layoutManager != null && position >= 0) {
            // requireContext throws if the fragment is no longer attached when the task runs.
            layoutManager.startSmoothScroll(new PositionScroller(fragment.requireContext(), position));
        }
    }
}
