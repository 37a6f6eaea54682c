/*
 * Attaches a new EventProfileClickListener, bound to the given fragment and index, to a
 * LinearLayout, replacing any click listener the layout held before.
 */
package app.profile3;

import android.widget.LinearLayout;

import nu.veldezo.event_core.feature.profile.EventProfileFragment;

public final class EventProfileClickBinder {
    public static void setClickListener(EventProfileFragment fragment, int index, LinearLayout layout) {
        layout.setOnClickListener(new EventProfileClickListener(fragment, index));
    }
}
