package nu.veldezo.event_core.feature.ranking.filter;

/** Injects RankingFilterFragment; the fragment component implements it. */
public interface RankingFilterFragment_GeneratedInjector {
    void injectRankingFilterFragment(RankingFilterFragment rankingFilterFragment);
}
