// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a map style the app keeps in res/raw (nothing draws with it).
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {
    private MapStyleOptions() {
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions();
    }
}
