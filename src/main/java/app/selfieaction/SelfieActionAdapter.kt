/*
 * Lists the actions in items, in order, and passes a tapped row's action to onActionClick.
 * SelfieActionDiffCallback reads items as its old list.
 */
package app.selfieaction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.selfie_action.SelfieAction

/** The selfie action sheet's rows: one icon and title per [SelfieAction]; a tap passes the action on. */
class SelfieActionAdapter(val onActionClick: (SelfieAction) -> Unit) :
    RecyclerView.Adapter<SelfieActionAdapter.ViewHolder>() {
    /**
     * Mutable and public, so whoever changes its contents must also notify the adapter.
     */
    val items: MutableList<SelfieAction> = mutableListOf()

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selfie_action, parent, false)
        val holder = ViewHolder(view as TextView)
        // Set once per holder and resolved at tap time, so a recycled holder sends the action of
        // its current row.
        holder.title.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // A tap during NO_POSITION, such as during a removal, is ignored rather than indexing
            // items with -1.
            if (position != RecyclerView.NO_POSITION) onActionClick(items[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val action = items[position]
        holder.title.setText(action.titleRes)
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(action.iconRes, 0, 0, 0)
    }
}
