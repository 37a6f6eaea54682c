/*
 * Binds the race state row and keeps the callback that its switch listener calls.
 */
package app.country;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEventFilterRaceStateBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.data.model.RaceState;

/** The race state row of the event filter: one switch; onValueChanged takes the states. */
public final class RaceStateViewHolder extends RecyclerView.ViewHolder {
    public final ItemEventFilterRaceStateBinding binding;
    /**
     * Receives [AFTER] when the switch turns on and null when it turns off, both from
     * RaceStateCheckedChangeListener.
     */
    public final Function1<List<RaceState>, Unit> onValueChanged;

    public RaceStateViewHolder(ItemEventFilterRaceStateBinding binding, Function1<List<RaceState>, Unit> onValueChanged) {
        // The row's root view becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
        this.onValueChanged = onValueChanged;
    }
}
