package app.country;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import events.tracx.mitjamaratosantapola.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange;

/**
 * The predefined ranges of the filter's date row; the selected one is checked. A click selects a
 * range, or clears the date filter when the range is already selected.
 */
public final class DateRangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Callers replace the rows directly; DateRangeDiffCallback reads the old ones here.
    public final List<DateRange> ranges = new ArrayList<>();
    public DateRange selected;
    public final Function1<DateRange, Unit> onRangeClick;

    public DateRangeAdapter(Function1<DateRange, Unit> onRangeClick) {
        this.onRangeClick = onRangeClick;
    }

    @Override
    public int getItemCount() {
        return ranges.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox view = (CheckBox) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_filter_option, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DateRange range = ranges.get(position);
        CheckBox view = (CheckBox) holder.itemView;
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd MMM");
        String till = view.getContext().getString(R.string.date_range_till);
        view.setText(range.getStart().format(format) + " " + till + " "
                + (range.getEnd() == null ? "" : range.getEnd().format(format)));
        boolean isSelected = Objects.equals(range, selected);
        view.setChecked(isSelected);
        view.setOnClickListener(v -> onRangeClick.invoke(isSelected ? null : range));
    }
}
