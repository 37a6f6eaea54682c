/*
 * Turns each emitted Profile into the ordered list of rows for the edit-profile screen and hands
 * that list to the fragment's adapter. A null value builds nothing and leaves the adapter
 * untouched. The rows run in this order: the header, the personal fields, an event section only
 * while an event is selected, and then the delete row.
 */
package app.settings.editprofile

import androidx.lifecycle.Observer
import app.filter.state.SettingsItem
import app.navigation.actions.TimeFormatter
import com.blongho.country_data.World
import events.SelectedEvent
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class ProfileObserver<T>(val fragment: SettingsEditProfileFragment) : Observer<T> {
    /**
     * The unchecked cast means T must be Profile or its nullable form; any other non-null value
     * throws a ClassCastException here.
     */
    override fun onChanged(p0: T) {
        (p0 as Profile?)?.let { it ->
            val role = it.settings?.role?.let { fragment.getString(it.nameRes) }.orEmpty()
            val items = buildList<SettingsItem> {
                add(
                    SettingsItem.ProfileHeader(
                        name = it.name,
                        subtitle = it.surnames
                    )
                )

                add(SettingsItem.ValueItem(it.displayName(), SettingsButtonAction.NAME))
                add(
                    SettingsItem.ValueItem(
                        it.dateOfBirth?.let { TimeFormatter.format(it, FormatStyle.SHORT) }
                            ?: "", SettingsButtonAction.DATE_OF_BIRTH
                    )
                )
                add(SettingsItem.ValueItem(it.email.orEmpty(), SettingsButtonAction.EMAIL))
                // The password row never shows a value, so its text is always empty.
                add(SettingsItem.ValueItem("", SettingsButtonAction.PASSWORD))
                add(
                    SettingsItem.ValueItem(
                        it.gender?.let { fragment.getString(it.translatedName) }.orEmpty(),
                        SettingsButtonAction.GENDER
                    )
                )
                // An empty country code is skipped before the World lookup, so it shows as an
                // empty label instead of being looked up.
                add(
                    SettingsItem.ValueItem(
                        it.country?.takeIf { country -> country.isNotEmpty() }
                            ?.let { country -> World.getCountryFrom(country).localizedName }.orEmpty(),
                        SettingsButtonAction.NATIONALITY
                    )
                )

                // The role and start number rows appear only while an event is selected. The start
                // number row also needs the participant role; for example, a participant whose
                // start number is null gets a row with empty text.
                if (SelectedEvent.hasSelectedEvent()) {
                    add(SettingsItem.Divider)
                    add(SettingsItem.ValueItem(role, SettingsButtonAction.ROLE))
                    if (it.settings?.role == ProfileRole.PARTICIPANT) {
                        add(
                            SettingsItem.ValueItem(
                                it.settings?.startNumber.orEmpty(),
                                SettingsButtonAction.START_NUMBER
                            )
                        )
                    }
                }

                add(SettingsItem.Divider)
                add(SettingsItem.ClickItem(null, SettingsButtonAction.DELETE_PROFILE))
            }
            // If the adapter is null, the built list is dropped without being shown.
            fragment.adapter?.submitItems(items)
        }
    }
}
