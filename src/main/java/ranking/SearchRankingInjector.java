package ranking;

import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;

/** Injects SearchRankingFragment; the fragment component implements it. */
public interface SearchRankingInjector {
    void inject(SearchRankingFragment searchRankingFragment);
}
