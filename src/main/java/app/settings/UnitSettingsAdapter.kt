/*
 * Shows one container per unit category, with a title and one row per unit option, and marks the
 * option that matches the stored preference. Option rows are rebuilt on every bind. Each holder is
 * given a callback that calls onUnitSelected and then rebinds that position, so the check mark is
 * recomputed from preferences. Speed and temperature are read from the default preferences with a
 * country-based fallback, and distance comes from AppPreferences.distanceUnit.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.UnitContainerBinding
import app.filter.state.SettingsItem
import app.filter.state.UnitType
import app.preferences.AppPreferences
import app.toggle.UnitContainerViewHolder
import app.toggle.UnitItemClick
import app.ui.ClickHelper
import app.util.ViewFinder
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import java.util.Locale

class UnitSettingsAdapter(
    private val onUnitSelected: (UnitType) -> Unit,
) : RecyclerView.Adapter<UnitContainerViewHolder>() {

    // region Data

    val items = mutableListOf<SettingsItem.UnitItem>()

    // endregion

    // region RecyclerView

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: UnitContainerViewHolder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        val inflater = LayoutInflater.from(context)

        holder.binding.title.text = context.getString(item.titleRes)
        // Holders are recycled, so rows from the previous bind are removed first; without this
        // they would pile up in the container.
        holder.binding.unitContainer.removeAllViews()

        for ((index, unit) in item.units.withIndex()) {
            val container = holder.binding.unitContainer
            val itemView = inflater.inflate(R.layout.item_settings_unit, container, false)
            container.addView(itemView)

            val check = ViewFinder.findChildViewById(itemView, R.id.check) as ImageView?
                ?: throw missingViewError(itemView, R.id.check)
            val root = itemView as RelativeLayout
            val divider = ViewFinder.findChildViewById(itemView, R.id.divider) as View?
                ?: throw missingViewError(itemView, R.id.divider)
            val title = ViewFinder.findChildViewById(itemView, R.id.title) as TextView?
                ?: throw missingViewError(itemView, R.id.title)

            title.text = context.getString(unit.labelRes)
            // Only the last option hides its divider. For example, with three units, indexes 0 and
            // 1 show it and index 2 hides it.
            divider.visibility = if (index == item.units.lastIndex) View.GONE else View.VISIBLE

            ClickHelper.setOnClick(holder, root, UnitItemClick(holder, unit))

            // Every unit that is neither speed nor distance is treated as a temperature unit
            val isSelected = when (val u = unit.unit) {
                is UnitSpeed -> {
                    val preferences = AppPreferences.defaultPreferences
                    val locale = Locale.getDefault()
                    // Countries defaulting to miles per hour
                    val usesMiles = listOf("us", "gb", "lr", "mm").any { it == locale.country.lowercase(Locale.ROOT) }
                    val stored = preferences.getString(
                        "unit_speed",
                        (if (usesMiles) UnitSpeed.MILES_PER_HOUR else UnitSpeed.KILOMETERS_PER_HOUR).name
                    )
                    // first throws NoSuchElementException if the stored text is not the name of a
                    // UnitSpeed constant.
                    u == UnitSpeed.values().first { it.name == stored }
                }
                is UnitDistance -> u == AppPreferences.distanceUnit
                else -> {
                    val preferences = AppPreferences.defaultPreferences
                    val locale = Locale.getDefault()
                    // Countries defaulting to Fahrenheit
                    val usesFahrenheit = listOf("us", "bs", "lr", "ky", "pw", "fm", "mh")
                        .any { it == locale.country.lowercase(Locale.ROOT) }
                    // When no unit_temperature value is stored, these countries default to
                    // FAHRENHEIT and all others to CELSIUS.
                    val stored = preferences.getString(
                        "unit_temperature",
                        (if (usesFahrenheit) UnitTemperature.FAHRENHEIT else UnitTemperature.CELSIUS).name
                    )
                    // As with speed, a stored name that matches no UnitTemperature constant makes
                    // first throw.
                    u == UnitTemperature.values().first { it.name == stored }
                }
            }

            check.visibility = if (isSelected) View.VISIBLE else View.GONE
        }
    }

    // endregion

    // region ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitContainerViewHolder {
        // Passed to each holder, which supplies the position and type. After notifying the owner
        // it rebinds only that container, whose bind re-reads the preferences to move the check.
        val onUnitClick: (Int, UnitType) -> Unit = { position, type ->
            onUnitSelected(type)
            notifyItemChanged(position)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_unit_container, parent, false)
        val root = view as LinearLayout
        val title = ViewFinder.findChildViewById(view, R.id.title) as TextView?
            ?: throw missingViewError(view, R.id.title)
        val unitContainer = ViewFinder.findChildViewById(view, R.id.unitContainer) as LinearLayout?
            ?: throw missingViewError(view, R.id.unitContainer)
        // The LinearLayout root fills two slots of the binding.
        return UnitContainerViewHolder(UnitContainerBinding(root, root, title, unitContainer), onUnitClick)
    }

    /**
     * Builds the exception without throwing it, as in SettingsAdapter; callers throw the result.
     */
    private fun missingViewError(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // endregion
}
