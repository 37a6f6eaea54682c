/*
 * Declares one callback that receives the ranking info bottom sheet fragment.
 */
package app.ranking;

import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment;

public interface RankingInfoCallback {
    void onRankingInfoRequested(RankingInfoBottomSheetFragment rankingInfoBottomSheetFragment);
}
