/*
 * Holder with no setup; the item layout is bound and shown as it is.
 */
package app.article.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemNotificationBinding

class PlainViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

}
