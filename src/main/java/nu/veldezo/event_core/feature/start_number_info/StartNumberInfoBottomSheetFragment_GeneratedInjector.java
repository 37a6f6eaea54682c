package nu.veldezo.event_core.feature.start_number_info;

/** What the fragment component does for StartNumberInfoBottomSheetFragment. */
public interface StartNumberInfoBottomSheetFragment_GeneratedInjector {
    void injectStartNumberInfoBottomSheetFragment(StartNumberInfoBottomSheetFragment startNumberInfoBottomSheetFragment);
}
