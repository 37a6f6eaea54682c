/*
 * Holds a country row whose button calls onClearClick.get(); onCountryClick is kept as a property,
 * and ITEM_TYPE marks this row kind as 0.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryBinding
import app.functions.Supplier
import com.blongho.country_data.Country

class CountryViewHolder(
    val binding: CountryBinding,
    val onCountryClick: (Country) -> Unit,
    val onClearClick: Supplier<Unit>,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ITEM_TYPE = 0
    }

    init {
        binding.button.setOnClickListener { onClearClick.get() }
    }
}
