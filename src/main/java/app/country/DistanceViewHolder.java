package app.country;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEventFilterSportDistanceBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The distance row of the event filter: a range slider; onValueChanged takes the range (from, to). */
public final class DistanceViewHolder extends RecyclerView.ViewHolder {
    public final ItemEventFilterSportDistanceBinding binding;
    public final Function1<List<Integer>, Unit> onValueChanged;

    public DistanceViewHolder(ItemEventFilterSportDistanceBinding binding, Function1<List<Integer>, Unit> onValueChanged) {
        super(binding.getRoot());
        this.binding = binding;
        this.onValueChanged = onValueChanged;
    }
}
