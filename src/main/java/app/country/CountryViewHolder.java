/*
 * Holds one country row's binding, its selection callback and the full country list, loaded when
 * the holder is built.
 */
package app.country;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEventFilterCountryBinding;

import com.blongho.country_data.Country;
import com.blongho.country_data.World;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The country row of the event filter: a field that picks one of all countries. */
public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final ItemEventFilterCountryBinding binding;
    /**
     * Takes the chosen country, or null from CountryTextChangedListener once the field is emptied.
     */
    public final Function1<Country, Unit> listener;
    public final List<Country> countries;

    public CountryViewHolder(ItemEventFilterCountryBinding binding, Function1<Country, Unit> listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // World must be initialised with a context before getAllCountries is read on the next
        // line.
        World.init(binding.getRoot().getContext());
        this.countries = World.getAllCountries();
    }
}
