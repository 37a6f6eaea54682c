// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): the callback getMapAsync hands the map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
