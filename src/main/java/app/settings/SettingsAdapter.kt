/*
 * Renders a mixed list of settings rows in a RecyclerView, mapping each SettingsItem subtype to a
 * view type and building a matching view holder. Each holder is built by inflating a layout and
 * looking up its required child views. Image, button and value-button holders forward clicks to
 * onItemClick. Notification and remote switch holders forward toggles to the optional onChange.
 * The owner replaces the whole list through submitItems, and each bind tells the holder whether
 * the next row continues the same run of rows.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonRowBinding
import app.binding.DualTextBinding
import app.binding.SettingsRowBinding
import app.binding.SimpleViewBinding
import app.filter.state.SettingsItem
import app.toggle.ButtonViewHolder
import app.toggle.HeaderViewHolder
import app.toggle.ImageViewHolder
import app.toggle.LocalSwitchViewHolder
import app.toggle.NotificationSwitchViewHolder
import app.toggle.RemoteSwitchViewHolder
import app.toggle.SettingsViewHolder
import app.toggle.SpaceViewHolder
import app.toggle.ValueButtonViewHolder
import app.util.ViewFinder
import com.github.lzyzsd.circleprogress.DonutProgress
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.data.model.SettingsType
import java.util.Objects

class SettingsAdapter(
    val onItemClick: (SettingsButtonAction) -> Unit,
    val onChange: ((SettingsSwitchAction, Boolean) -> Unit)? = null,
) :
    RecyclerView.Adapter<SettingsViewHolder>() {

    /**
     * The adapter's only data. submitItems replaces its contents in place, and every other method
     * reads it by position.
     */
    val items = mutableListOf<SettingsItem>()

    override fun getItemCount() = items.size

    /**
     * The view type is the SettingsType ordinal, so onCreateViewHolder must match the same
     * ordinals. Any other subtype yields 0 and gets whichever branch matches ordinal 0, or the
     * remote switch branch if none does.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is SettingsItem.ImageItem -> SettingsType.IMAGE.ordinal
            is SettingsItem.HeaderItem -> SettingsType.HEADER.ordinal
            is SettingsItem.SpaceItem -> SettingsType.SPACE.ordinal
            is SettingsItem.ClickItem -> SettingsType.BUTTON.ordinal
            is SettingsItem.SwitchLocalItem -> SettingsType.SWITCH_LOCAL.ordinal
            is SettingsItem.SwitchRemoteItem -> SettingsType.SWITCH_REMOTE.ordinal
            is SettingsItem.SwitchNotificationItem -> SettingsType.SWITCH_NOTIFICATION.ordinal
            is SettingsItem.ValueButtonItem -> SettingsType.VALUE_BUTTON.ordinal
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val item = items[position]
        val nextItem = items.getOrNull(position + 1)
        // The flag is true only when a next row exists and is neither a header nor a space. For
        // example, a button before another button gets true, while the last row or a row before a
        // header gets false.
        holder.bind(item, nextItem != null && nextItem !is SettingsItem.HeaderItem && nextItem !is SettingsItem.SpaceItem)
    }

    /**
     * Each layout is inflated without attaching to parent, because the RecyclerView attaches the
     * view itself. Any value with no branch of its own, SWITCH_REMOTE included, falls to the
     * remote switch holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        return when (viewType) {
            SettingsType.IMAGE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_image, parent, false)
                // Each required child must be found, or missingViewError is thrown with the
                // missing ID's resource name. A layout that lacks a child therefore fails when its
                // first holder is created, not during a later bind.
                val background = ViewFinder.findChildViewById(view, R.id.background) as ImageView?
                    ?: throw missingViewError(view, R.id.background)
                val image = ViewFinder.findChildViewById(view, R.id.image) as ImageView?
                    ?: throw missingViewError(view, R.id.image)
                val imageContainer = ViewFinder.findChildViewById(view, R.id.imageContainer) as CardView?
                    ?: throw missingViewError(view, R.id.imageContainer)
                val initials = ViewFinder.findChildViewById(view, R.id.initials) as TextView?
                    ?: throw missingViewError(view, R.id.initials)
                val progress = ViewFinder.findChildViewById(view, R.id.progress) as DonutProgress?
                    ?: throw missingViewError(view, R.id.progress)
                // The inflated root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val binding = SettingsRowBinding(view as ConstraintLayout, background, image, imageContainer, initials, progress)
                ImageViewHolder(binding) { onItemClick(it) }
            }
            SettingsType.HEADER.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_header, parent, false)
                Objects.requireNonNull(view, "rootView")
                // The header layout's root must itself be a TextView, and that same view fills
                // both binding slots.
                val root = view as TextView
                HeaderViewHolder(DualTextBinding(root, root, 1))
            }
            SettingsType.SPACE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_space, parent, false)
                Objects.requireNonNull(view, "rootView")
                SpaceViewHolder(SimpleViewBinding(view))
            }
            SettingsType.BUTTON.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_button, parent, false)
                val arrow = ViewFinder.findChildViewById(view, R.id.arrow) as ImageView?
                    ?: throw missingViewError(view, R.id.arrow)
                // The RelativeLayout root fills two slots of the binding.
                val root = view as RelativeLayout
                val divider = ViewFinder.findChildViewById(view, R.id.divider) as View?
                    ?: throw missingViewError(view, R.id.divider)
                val icon = ViewFinder.findChildViewById(view, R.id.icon) as ImageView?
                    ?: throw missingViewError(view, R.id.icon)
                val title = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                    ?: throw missingViewError(view, R.id.title)
                ButtonViewHolder(ButtonRowBinding(root, arrow, root, divider, icon, title)) { onItemClick(it) }
            }
            SettingsType.VALUE_BUTTON.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_value_button, parent, false)
                val arrow = ViewFinder.findChildViewById(view, R.id.arrow) as ImageView?
                    ?: throw missingViewError(view, R.id.arrow)
                val root = view as RelativeLayout
                val divider = ViewFinder.findChildViewById(view, R.id.divider) as View?
                    ?: throw missingViewError(view, R.id.divider)
                val title = ViewFinder.findChildViewById(view, R.id.title) as TextView?
                    ?: throw missingViewError(view, R.id.title)
                val value = ViewFinder.findChildViewById(view, R.id.value) as TextView?
                    ?: throw missingViewError(view, R.id.value)
                ValueButtonViewHolder(SettingsRowBinding(root, arrow, root, divider, title, value)) { onItemClick(it) }
            }
            // Local switches get no change callback, so their toggles never reach onChange through
            // this adapter.
            SettingsType.SWITCH_LOCAL.ordinal -> SettingsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { LocalSwitchViewHolder(it) }
            // onChange is optional; when it is null, toggles from notification and remote switches
            // are dropped.
            SettingsType.SWITCH_NOTIFICATION.ordinal -> SettingsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { NotificationSwitchViewHolder(it) { action, isChecked -> onChange?.invoke(action, isChecked) } }
            else -> SettingsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { RemoteSwitchViewHolder(it) { action, isChecked -> onChange?.invoke(action, isChecked) } }
        }
    }

    /**
     * Builds the exception without throwing it; callers throw the result. getResourceName throws
     * Resources.NotFoundException if the ID is not a known resource.
     */
    private fun missingViewError(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * When the count differs, DiffUtil runs with callbacks that never match any pair, so every old
     * row is removed and every new row is inserted. For example, 3 old and 5 new items dispatch 3
     * removals and 5 insertions. When the count is equal, every row is simply marked changed.
     */
    fun submitItems(newItems: List<SettingsItem>) {
        // Only diff when the item count changes.
        if (items.size != newItems.size) {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = items.size

                override fun getNewListSize() = newItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

            }).apply {
                // The list is swapped after calculateDiff has read the old size but before
                // dispatch, so the adapter already holds the new items when RecyclerView reacts to
                // the notifications.
                items.clear()
                items.addAll(newItems)
                dispatchUpdatesTo(this@SettingsAdapter)
            }
        } else {
            items.clear()
            items.addAll(newItems)
            // With equal sizes, including empty to empty, the whole range is rebound in place
            // without insert or remove animations.
            notifyItemRangeChanged(0, items.size)
        }
    }


}
