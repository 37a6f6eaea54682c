// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a marker's icon image.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
