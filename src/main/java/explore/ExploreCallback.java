/*
 * Declares the callback that receives a ready explore fragment.
 */
package explore;

import nu.veldezo.event_core.feature.explore.ExploreFragment;

public interface ExploreCallback {
    void onExploreReady(ExploreFragment fragment);
}
