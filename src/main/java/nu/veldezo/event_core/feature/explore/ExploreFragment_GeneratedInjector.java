package nu.veldezo.event_core.feature.explore;

/** What the fragment component does for ExploreFragment. */
public interface ExploreFragment_GeneratedInjector {
    void injectExploreFragment(ExploreFragment exploreFragment);
}
