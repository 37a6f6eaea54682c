/*
 * Shows supportedSports as checkboxes and reports clicks through onSportClick. Each row's checked
 * state comes from its SportItem, not from the adapter.
 */
package app.country;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.adapter.SportItem;

import events.tracx.mitjamaratosantapola.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sports of the filter's sport row: one checked row per sport in the filter. */
public final class SportSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Callers replace the rows directly; SportDiffCallback reads the old ones here.
    public final List<SportItem> supportedSports = new ArrayList<>();
    public final Function1<SportItem, Unit> onSportClick;

    public SportSelectAdapter(Function1<SportItem, Unit> onSportClick) {
        this.onSportClick = onSportClick;
    }

    @Override
    public int getItemCount() {
        // Counts the list as it is now, so a change to it shows only once the adapter is notified.
        return supportedSports.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whose root must be a CheckBox or the cast fails.
        CheckBox view = (CheckBox) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_event_filter_option, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SportItem item = supportedSports.get(position);
        CheckBox view = (CheckBox) holder.itemView;
        view.setText(item.getSport().getNameRes());
        view.setChecked(item.isSelected());
        // The lambda captures this position's item, so a rebind swaps in a listener for the new
        // item.
        view.setOnClickListener(v -> onSportClick.invoke(item));
    }
}
