/*
 * Maps a picked popup item back to its country through the item's index in menuItems, so that list
 * must keep the order of holder.countries. The country's localized name is then shown in the text
 * field and the country is reported through the holder's listener.
 */
package app.country;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.blongho.country_data.Country;

import java.util.List;

public final class CountryMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final List menuItems;
    public final CountryViewHolder fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        List list = this.menuItems;
        CountryViewHolder countryViewHolder = this.fragment;
        int indexOf = list.indexOf(menuItem);
        Country country = countryViewHolder.countries.get(indexOf);
        ((EditText) countryViewHolder.binding.editText).setText(country.getLocalizedName());
        countryViewHolder.listener.invoke(country);
        // Returning true marks the click as handled.
        return true;
    }

    public CountryMenuItemClickListener(List list, CountryViewHolder countryViewHolder) {
        this.menuItems = list;
        this.fragment = countryViewHolder;
    }
}
