// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): the options a map fragment is made with (only lite mode is set by the app).
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    private Boolean liteMode;

    public GoogleMapOptions liteMode(boolean enabled) {
        liteMode = enabled;
        return this;
    }

    public Boolean getLiteMode() {
        return liteMode;
    }
}
