// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a polyline end drawn as a half circle around its last point.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
