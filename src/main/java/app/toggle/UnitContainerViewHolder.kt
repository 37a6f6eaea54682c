package app.toggle

import androidx.recyclerview.widget.RecyclerView
import app.binding.UnitContainerBinding
import app.filter.state.UnitType

/**
 * A unit group row; onUnitClick gets the row position and the chosen unit.
 */
class UnitContainerViewHolder(
    val binding: UnitContainerBinding,
    val onUnitClick: (Int, UnitType) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
