/*
 * Lists overlay names as a selectable strip in which the selected row is drawn opaque and the
 * others faded. Tapping a row reports its position, then moves the selection and redraws the old
 * and new rows. selectedPosition is also written from outside, so any other writer must notify
 * both rows itself.
 */
package app.selfie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemOverlayNameBinding

import nu.veldezo.event_core.data.model.SelfieOverlay

class OverlayAdapter(val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<OverlayTextViewHolder>() {
    var selectedPosition: Int = 0
    val overlays: MutableList<SelfieOverlay> = mutableListOf()

    override fun getItemCount(): Int = overlays.size

    override fun onBindViewHolder(holder: OverlayTextViewHolder, position: Int) {
        val overlay = overlays[position]
        val isSelected = position == selectedPosition
        val isLast = position == overlays.lastIndex
        holder.binding.name.text = overlay.name
        holder.binding.name.alpha = if (isSelected) 1f else 0.4f

        // For three rows, row 0 shows spaceFirst and spaceEnd, row 1 shows only spaceEnd, and row
        // 2 shows only spaceLast.
        holder.binding.spaceFirst.visibility =
            if (holder.bindingAdapterPosition == 0) View.VISIBLE else View.GONE
        holder.binding.spaceEnd.visibility = if (!isLast) View.VISIBLE else View.GONE
        holder.binding.spaceLast.visibility = if (isLast) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OverlayTextViewHolder {
        // The callback is reported even when the tapped row is already selected; only a change of
        // selection redraws rows.
        val onClick: (Int) -> Unit = { position ->
            onItemClick(position)

            if (position != selectedPosition) {
                val lastPosition = selectedPosition
                selectedPosition = position

                notifyItemChanged(lastPosition)

                // Refresh the item
                notifyItemChanged(position, null)
            }
        }

        val binding = ItemOverlayNameBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return OverlayTextViewHolder(binding, onClick)
    }
}
