package eventfilter;

import app.filter.adapter.FilterFragmentInjector;

/**
 * Injector that Hilt_EventFilterBottomSheetFragment casts its component to; the method is
 * FilterFragmentInjector's inject.
 */
public interface EventFilterBottomSheetFragment_GeneratedInjector extends FilterFragmentInjector {
}
