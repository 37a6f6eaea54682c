/*
 * Declares the one hook through which the filter sheet fragment receives its dependencies.
 */
package app.filter.adapter;

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;

public interface FilterFragmentInjector
{
    void inject(EventFilterBottomSheetFragment eventFilterBottomSheetFragment);
}
