/*
 * Binds the settings list's row kinds. Each holder casts the SettingsItem to its own subclass,
 * fills its views, and reports taps or switch changes through the callbacks it was built with.
 * Button-style rows report a SettingsButtonAction, and switch rows report their
 * SettingsSwitchAction together with the new checked state. showDivider only toggles a row's
 * divider, and header, space and image rows ignore it. Listeners are set again on every bind,
 * replacing the old ones, so a recycled holder always reports the item it now shows.
 */
package app.toggle

import android.view.View
import app.binding.ButtonRowBinding
import app.binding.DualTextBinding
import app.binding.SettingsRowBinding
import app.binding.SimpleViewBinding
import app.filter.state.SettingsItem
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction

/** Avatar row; a tap on the image reports IMAGE. */
class ImageViewHolder(
    val binding: SettingsRowBinding,
    private val onClick: (SettingsButtonAction) -> Unit,
) : SettingsViewHolder(binding) {
    override fun bind(item: SettingsItem, showDivider: Boolean) {
        // The cast throws ClassCastException if the adapter gives this holder another item kind,
        // so the view type and the item class must match here and in every holder below.
        val image = item as SettingsItem.ImageItem
        // The initials are the uppercased first letters of the name and subtitle that are non-null
        // and non-empty. For example, "anna" and "berg" give "AB", and a null subtitle gives "A".
        binding.initials.text = listOfNotNull(image.name, image.subtitle)
            .mapNotNull { it.firstOrNull()?.uppercaseChar() }
            .joinToString("")
        binding.progress.visibility = View.GONE
        binding.imageContainer.setOnClickListener { onClick(SettingsButtonAction.IMAGE) }
    }
}

class HeaderViewHolder(val binding: DualTextBinding) : SettingsViewHolder(binding) {
    override fun bind(item: SettingsItem, showDivider: Boolean) {
        binding.firstText.setText((item as SettingsItem.HeaderItem).titleRes)
    }
}

class SpaceViewHolder(val binding: SimpleViewBinding) : SettingsViewHolder(binding) {
    override fun bind(item: SettingsItem, showDivider: Boolean) = Unit
}

class ButtonViewHolder(
    val binding: ButtonRowBinding,
    private val onClick: (SettingsButtonAction) -> Unit,
) : SettingsViewHolder(binding) {
    override fun bind(item: SettingsItem, showDivider: Boolean) {
        val button = item as SettingsItem.ButtonItem
        binding.title.setText(button.action.titleRes)
        // Visibility is set on every bind, so a recycled row loses its icon when the new item has
        // none. setImageResource runs only for a non-null icon.
        binding.icon.visibility = if (button.icon != null) View.VISIBLE else View.GONE
        button.icon?.let { binding.icon.setImageResource(it) }
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        binding.button.setOnClickListener { onClick(button.action) }
    }
}

class ValueButtonViewHolder(
    val binding: SettingsRowBinding,
    private val onClick: (SettingsButtonAction) -> Unit,
) : SettingsViewHolder(binding) {
    override fun bind(item: SettingsItem, showDivider: Boolean) {
        val button = item as SettingsItem.ValueButtonItem
        binding.title.setText(button.action.titleRes)
        binding.value.text = button.value
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        binding.button.setOnClickListener { onClick(button.action) }
    }
}

/**
 * Base of the switch rows: binds icon, title and checked state; a user change is reported with
 * the row's action.
 */
abstract class SwitchViewHolder(
    val binding: SettingsRowBinding,
    private val onChange: ((SettingsSwitchAction, Boolean) -> Unit)?,
) : SettingsViewHolder(binding) {
    /**
     * Overrides the base class's toggleView, which is null for rows that are not switches.
     */
    override val toggleView: View get() = binding.toggle

    protected fun bindSwitch(icon: Int?, action: SettingsSwitchAction, checked: Boolean, showDivider: Boolean) {
        binding.icon.visibility = if (icon != null) View.VISIBLE else View.GONE
        icon?.let { binding.icon.setImageResource(it) }
        binding.title.setText(action.titleRes)
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        // The listener is removed while the bound state is set, so only user changes report.
        binding.toggle.setOnCheckedChangeListener(null)
        binding.toggle.isChecked = checked
        // With a null onChange, user changes still flip the switch but report nothing.
        binding.toggle.setOnCheckedChangeListener { _, isChecked -> onChange?.invoke(action, isChecked) }
    }
}

/**
 * Built without a callback, so its switch reports nothing through this holder. The remote and
 * notification holders report their changes.
 */
class LocalSwitchViewHolder(binding: SettingsRowBinding) : SwitchViewHolder(binding, null) {
    override fun bind(item: SettingsItem, showDivider: Boolean) {
        val switch = item as SettingsItem.SwitchLocalItem
        bindSwitch(switch.icon, switch.action, switch.checked, showDivider)
    }
}

class RemoteSwitchViewHolder(
    binding: SettingsRowBinding,
    onChange: (SettingsSwitchAction, Boolean) -> Unit,
) : SwitchViewHolder(binding, onChange) {
    override fun bind(item: SettingsItem, showDivider: Boolean) {
        // Remote and notification switch rows bind the same way and differ only in the item class
        // they accept.
        val switch = item as SettingsItem.SwitchRemoteItem
        bindSwitch(switch.icon, switch.action, switch.checked, showDivider)
    }
}

class NotificationSwitchViewHolder(
    binding: SettingsRowBinding,
    onChange: (SettingsSwitchAction, Boolean) -> Unit,
) : SwitchViewHolder(binding, onChange) {
    override fun bind(item: SettingsItem, showDivider: Boolean) {
        val switch = item as SettingsItem.SwitchNotificationItem
        bindSwitch(switch.icon, switch.action, switch.checked, showDivider)
    }
}
