/*
 * Handles clicks for a country picker row. Kind 0 opens a popup menu of all countries, anchored to
 * the row's text field. Any other kind clears the choice by passing null to the holder's listener.
 * The popup's items are collected in the same order as holder.countries and passed to
 * CountryMenuItemClickListener, which maps a picked item back to its country by that position.
 */
package app.country;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.blongho.country_data.Country;

import events.tracx.mitjamaratosantapola.R;

import app.extensions.ExtensionsKt;

import java.util.ArrayList;

public final class CountryClickListener implements View.OnClickListener {
    public final int kind;
    public final CountryViewHolder holder;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Opens a popup menu listing every country
                CountryViewHolder countryViewHolder = this.holder;
                Context context = ((LinearLayout) countryViewHolder.binding.getRoot()).getContext();
                ArrayList arrayList = new ArrayList();
                PopupMenu popupMenu = new PopupMenu(context, (EditText) countryViewHolder.binding.editText);
                for (Country country : countryViewHolder.countries) {
                    Menu menu = popupMenu.getMenu();
                    String localizedName = country.getLocalizedName();
                    // Each localized name is styled with the regular font and the text dimension
                    // before it becomes a menu item.
                    MenuItem add = menu.add(ExtensionsKt.createStyledText(context, localizedName, R.font.regular, R.dimen.text));
                    arrayList.add(add);
                }
                popupMenu.setOnMenuItemClickListener(new CountryMenuItemClickListener(arrayList, countryViewHolder));
                popupMenu.show();
                return;
            default:
                // Clears the selected country
                CountryViewHolder countryViewHolder2 = this.holder;
                // Only the listener is told here; the text field keeps whatever it showed.
                countryViewHolder2.listener.invoke((Country) null);
                return;
        }
    }

    public CountryClickListener(CountryViewHolder countryViewHolder, int kind) {
        this.kind = kind;
        this.holder = countryViewHolder;
    }
}
