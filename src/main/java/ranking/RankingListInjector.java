package ranking;

import nu.veldezo.event_core.feature.ranking.RankingListFragment;

/** Injects RankingListFragment; the fragment component implements it. */
public interface RankingListInjector {
    void inject(RankingListFragment rankingListFragment);
}
