/*
 * Pans the fragment's map camera to each incoming location without changing the zoom. When the
 * fragment has no map, the update is dropped and Unit is returned.
 */
package app.tracking

import android.location.Location

import com.google.android.gms.maps.model.LatLng

import com.google.android.gms.maps.CameraUpdateFactory as CameraUpdates

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class LocationUpdateListener(val fragment: TrackingMapFragment) :
    (Location) -> Unit
{
    override fun invoke(loc: Location) =
        fragment.map?.let { map -> map.animateCamera(CameraUpdates.newLatLng(LatLng(loc.latitude, loc.longitude))) } ?: Unit
}
