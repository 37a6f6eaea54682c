/*
 * Declares a single callback that receives a TimelineFragment through onFragmentReady.
 */
package app.timeline;

import nu.veldezo.event_core.feature.timeline.TimelineFragment;

public interface TimelineCallback {
	void onFragmentReady(TimelineFragment fragment);
}
