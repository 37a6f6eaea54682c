package app.toggle

import app.filter.state.SettingsOption

/**
 * Click on one unit option: reports the holder's position and the option's unit.
 */
class UnitItemClick(
    val holder: UnitContainerViewHolder,
    val option: SettingsOption,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        holder.onUnitClick(position, option.unit)
    }
}
