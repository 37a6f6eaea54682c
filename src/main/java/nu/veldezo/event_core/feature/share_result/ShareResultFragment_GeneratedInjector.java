package nu.veldezo.event_core.feature.share_result;

/** Injects ShareResultFragment; the fragment component implements it. */
public interface ShareResultFragment_GeneratedInjector {
    void injectShareResultFragment(ShareResultFragment shareResultFragment);
}
