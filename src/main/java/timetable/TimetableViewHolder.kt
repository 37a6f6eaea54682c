/*
 * Holds one timetable row's binding and tints its dots and connecting lines with the selected
 * event's secondary colour.
 */
package timetable

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTimetableBinding
import events.SelectedEvent

/**
 * ViewHolder for a timetable item.
 */
class TimetableViewHolder(
  val binding: ItemTimetableBinding,
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Colours are applied once per holder here, not on each bind, so a holder keeps the
   * SelectedEvent colours from when it was created.
   */
  init {
    val lineTop = binding.breadcrumbLineTop

    lineTop.setBackgroundColor(SelectedEvent.secondaryColor)

    binding.breadcrumbTop.imageTintList = SelectedEvent.secondaryColorStateList
    binding.breadcrumbBottom.imageTintList = SelectedEvent.secondaryColorStateList
    binding.breadcrumbLineBottom.setBackgroundColor(SelectedEvent.secondaryColor)
  }
}
