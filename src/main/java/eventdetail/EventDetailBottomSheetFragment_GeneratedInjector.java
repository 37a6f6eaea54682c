package eventdetail;

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;

/**
 * Injector that Hilt_EventDetailBottomSheetFragment casts its component to.
 */
public interface EventDetailBottomSheetFragment_GeneratedInjector {
    void inject(EventDetailBottomSheetFragment eventDetailBottomSheetFragment);
}
