// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a camera move, from the camera's position before it (see CameraUpdateFactory).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition now);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
