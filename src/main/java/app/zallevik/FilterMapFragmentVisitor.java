/*
 * Single callback handed a ZalleVikFragment to act on.
 */
package app.zallevik;

import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment;

public interface FilterMapFragmentVisitor {
    void visit(ZalleVikFragment fragment);
}
