// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): how a polyline's end is drawn.
package com.google.android.gms.maps.model;

public class Cap {
}
