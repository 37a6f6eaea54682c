package countrylist;

import observers.CountryListListener;

/**
 * Injection hook that Hilt_CountryListFragment casts its component to; its method,
 * onCountryList, is the one declared by observers.CountryListListener.
 */
public interface CountryList_GeneratedInjector extends CountryListListener {
}
