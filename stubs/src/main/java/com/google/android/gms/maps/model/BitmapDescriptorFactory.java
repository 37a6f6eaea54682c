// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): marker icons from the app's bitmaps (nothing draws them).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
