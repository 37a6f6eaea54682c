package eventfilter;

import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;

/**
 * Injector that Hilt_EventFilterBottomSheetFragment casts its component to; the method is
 * FilterFragmentInjector's inject.
 */
public interface EventFilterBottomSheetFragment_GeneratedInjector {
    void injectEventFilterBottomSheetFragment(EventFilterBottomSheetFragment eventFilterBottomSheetFragment);
}
