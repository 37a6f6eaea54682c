/*
 * Row holder built on a CountryBinding's root; the binding is not kept.
 */
package app.splits

import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryBinding

class BindingViewHolder(
    binding: CountryBinding
) : RecyclerView.ViewHolder(binding.root)
