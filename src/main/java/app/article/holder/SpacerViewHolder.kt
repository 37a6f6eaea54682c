/*
 * Holder with no setup; it shows the dual-text layout unchanged.
 */
package app.article.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.DualTextBinding

class SpacerViewHolder(val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.root) {

}
