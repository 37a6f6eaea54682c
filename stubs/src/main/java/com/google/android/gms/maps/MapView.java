// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): the map view for lists; onCreate shows its plain surface.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        setBackgroundColor(SupportMapFragment.SURFACE_COLOR);
    }
}
