// Stand-in for com.blongho.country_data.Country (worldCountryData, not served by any registry here):
// one country of the small built-in table in World, with the members this app's callers read.
package com.blongho.country_data;

import java.util.Locale;

public final class Country {
    private final String name;
    private final String alpha2;
    private final String alpha3;
    private final String continent;
    private final int flagResource;

    Country(String name, String alpha2, String alpha3, String continent, int flagResource) {
        this.name = name;
        this.alpha2 = alpha2;
        this.alpha3 = alpha3;
        this.continent = continent;
        this.flagResource = flagResource;
    }

    public String getName() {
        return name;
    }

    public String getAlpha2() {
        return alpha2;
    }

    public String getAlpha3() {
        return alpha3;
    }

    public String getContinent() {
        return continent;
    }

    /** A drawable id for the flag; 0 here (no flag images ship with the stand-in). */
    public int getFlagResource() {
        return flagResource;
    }

    /** The name in the device's language, from the platform's locale data, else the English name. */
    public String getLocalizedName() {
        String shown = new Locale("", alpha2).getDisplayCountry();
        return shown == null || shown.isEmpty() || shown.equalsIgnoreCase(alpha2) ? name : shown;
    }

    @Override
    public String toString() {
        return name;
    }
}
