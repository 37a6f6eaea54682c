/*
 * Declares a single callback that receives a RankingFilterFragment through onFragmentReady.
 */
package app.ranking.filter;

import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;

public interface RankingFilterCallback {
	void onFragmentReady(RankingFilterFragment fragment);
}
