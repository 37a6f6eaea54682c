// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): the camera moves the app makes. A move to bounds picks the largest zoom at which the
// bounds fit the map's size less the padding, on the Web Mercator projection with 256 dp tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, now.zoom, now.tilt, now.bearing);
        });
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(latLng, clamp(zoom)));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(now.target, clamp(zoom), now.tilt, now.bearing);
        });
    }

    /** Fits [bounds] in the map's view, which must have been laid out (as the real map requires). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            if (map.width() == 0 || map.height() == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            return fit(map, bounds, map.width(), map.height(), padding);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> fit(map, bounds, width, height, padding));
    }

    private static CameraPosition fit(GoogleMap map, LatLngBounds bounds, int width, int height, int padding) {
        float tile = 256f * map.density();
        double x = (bounds.northeast.longitude - bounds.southwest.longitude) / 360.0;
        if (x < 0) x += 1;
        double y = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoomX = Math.log((width - map.paddingLeft - map.paddingRight - 2.0 * padding) / (tile * x)) / Math.log(2);
        double zoomY = Math.log((height - map.paddingTop - map.paddingBottom - 2.0 * padding) / (tile * y)) / Math.log(2);
        double zoom = Math.min(zoomX, zoomY);
        return CameraPosition.fromLatLngZoom(bounds.getCenter(), clamp(Double.isNaN(zoom) ? MIN_ZOOM : (float) zoom));
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
