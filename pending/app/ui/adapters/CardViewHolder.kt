/*
 * Holds a CountryBinding whose card view is the row, and wires item clicks to onClick.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryBinding

class CardViewHolder(val binding: CountryBinding, onClick: (Any?) -> Unit) : RecyclerView.ViewHolder(binding.card) {

    init {
        setItemClick(onClick)
    }
}
