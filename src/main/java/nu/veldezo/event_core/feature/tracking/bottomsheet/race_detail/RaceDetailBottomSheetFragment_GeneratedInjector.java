/*
 * Declares one entry point through which a dependency-injection component fills the members of a
 * RaceDetailBottomSheetFragment.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail;

public interface RaceDetailBottomSheetFragment_GeneratedInjector {
  void injectRaceDetailBottomSheetFragment(RaceDetailBottomSheetFragment raceDetailBottomSheetFragment);
}
