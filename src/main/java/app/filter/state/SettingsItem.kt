package app.filter.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction

/**
 * A unit option's value: one of the unit enums (UnitSpeed, UnitDistance, UnitTemperature).
 */
typealias UnitValue = Enum<*>

typealias UnitType = UnitValue

/**
 * One option of a unit row: the unit and its label.
 */
data class SettingsOption(val unit: UnitValue, @StringRes val labelRes: Int)

/**
 * Rows of the settings screens. The names the screens build with (Header, SwitchItem,
 * NamedSwitchItem, ValueItem, ProfileHeader, Divider) are the row kinds the adapter shows.
 */
sealed class SettingsItem {

    /** Avatar row: image, initials and upload progress. */
    open class ImageItem(val name: String?, val subtitle: String?) : SettingsItem()

    class ProfileHeader(name: String?, subtitle: String?) : ImageItem(name, subtitle)

    open class HeaderItem(@StringRes val titleRes: Int) : SettingsItem()

    class Header(@StringRes titleRes: Int) : HeaderItem(titleRes)

    open class SpaceItem : SettingsItem()

    object Divider : SpaceItem()

    open class ButtonItem(@DrawableRes val icon: Int?, val action: SettingsButtonAction) : SettingsItem()

    class ClickItem(@DrawableRes icon: Int?, action: SettingsButtonAction) : ButtonItem(icon, action)

    open class ValueButtonItem(val value: String, val action: SettingsButtonAction) : SettingsItem()

    class ValueItem(value: String, action: SettingsButtonAction) : ValueButtonItem(value, action)

    /** A switch kept on the device only. */
    open class SwitchLocalItem(@DrawableRes val icon: Int?, val checked: Boolean, val action: SettingsSwitchAction) : SettingsItem()

    /** A switch stored on the profile. */
    open class SwitchRemoteItem(@DrawableRes val icon: Int?, val checked: Boolean, val action: SettingsSwitchAction) : SettingsItem()

    class SwitchItem(@DrawableRes icon: Int?, checked: Boolean, action: SettingsSwitchAction) :
        SwitchRemoteItem(icon, checked, action)

    /** A push notification switch; key is the notification channel id. */
    open class SwitchNotificationItem(
        @DrawableRes val icon: Int?,
        val key: String,
        val checked: Boolean,
        val action: SettingsSwitchAction,
    ) : SettingsItem()

    class NamedSwitchItem(@DrawableRes icon: Int?, key: String, checked: Boolean, action: SettingsSwitchAction) :
        SwitchNotificationItem(icon, key, checked, action)

    class CheckItem(val key: String) : SettingsItem()

    class ToggleItem(val key: String) : SettingsItem()

    /** A titled group of unit options. */
    data class UnitItem(val key: String, @StringRes val labelRes: Int, val options: List<SettingsOption>) : SettingsItem() {
        val titleRes: Int get() = labelRes
        val units: List<SettingsOption> get() = options
    }
}
