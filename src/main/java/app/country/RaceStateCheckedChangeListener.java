/*
 * Turns each toggle of the race state switch into the filter value passed to the holder.
 */
package app.country;

import android.widget.CompoundButton;

import java.util.Collections;

import nu.veldezo.event_core.data.model.RaceState;

/** Switch on: only finished races (AFTER); off: no race state filter. */
public final class RaceStateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RaceStateViewHolder holder;

    public RaceStateCheckedChangeListener(RaceStateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecked passes null rather than an empty list, and checked passes an immutable
        // one-element list.
        holder.onValueChanged.invoke(isChecked ? Collections.singletonList(RaceState.AFTER) : null);
    }
}
