/*
 * Copies each non-null title onto the race_select item of the tracking navigation menu. It scans
 * every item, so a menu without that id stays unchanged, and null titles are ignored.
 */
package app.tracking

import androidx.lifecycle.Observer

import events.tracx.mitjamaratosantapola.R

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class RaceTitleObserver<T>(val fragment: TrackingMapFragment) : Observer<T> {
    override fun onChanged(title: T) {
        (title as String?)?.let { name ->
            fragment.binding.trackingNav.menu.run {
                for (i in 0.until(size())) {
                    getItem(i).apply {
                        if (itemId == R.id.race_select) {
                            setTitle(name)
                        }
                    }
                }
            }
        }
    }
}
