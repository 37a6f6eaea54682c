// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): the options a map fragment is made with (the app sets lite mode).
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    public GoogleMapOptions liteMode(boolean enabled) {
        return this;
    }
}
