package app.country;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEventFilterSportDistanceBinding;
import app.filter.adapter.SportItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey;

/**
 * The sport row of the event filter: a header that expands the list of the supported sports,
 * each one toggled in the filter by a click.
 */
public final class SportsViewHolder extends RecyclerView.ViewHolder {
    public final ItemEventFilterSportDistanceBinding binding;
    public final List<Sport> sports;
    public final Function1<EventFilterKey, Unit> onToggle;
    public final SportSelectAdapter sportAdapter;

    public SportsViewHolder(ItemEventFilterSportDistanceBinding binding, List<Sport> sports,
            Function1<EventFilterKey, Unit> onToggle, Function1<SportItem, Unit> onSportClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.sports = sports;
        this.onToggle = onToggle;
        this.sportAdapter = new SportSelectAdapter(onSportClick);
        binding.sportRecycler.setAdapter(sportAdapter);
    }
}
