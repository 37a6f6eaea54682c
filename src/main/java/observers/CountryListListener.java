/*
 * Callback contract that receives a country list fragment as its single argument.
 */
package observers;

import nu.veldezo.event_core.feature.country_list.CountryListFragment;

public interface CountryListListener {
  void onCountryList(final CountryListFragment listFragment);
}
