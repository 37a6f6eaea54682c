package racelist;

import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment;

/** Injects RaceListBottomSheetFragment; the fragment component implements it. */
public interface TimelineUpdatesDiffCallback {
    void inject(RaceListBottomSheetFragment raceListBottomSheetFragment);
}
