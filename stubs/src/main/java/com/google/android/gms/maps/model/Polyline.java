// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a line on the map, made by GoogleMap.addPolyline.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polyline {
    private final Consumer<Polyline> remover;
    private List<LatLng> points;
    private boolean visible = true;

    public Polyline(PolylineOptions options, Consumer<Polyline> remover) {
        this.remover = remover;
        points = new ArrayList<>(options.getPoints());
    }

    public void remove() {
        remover.accept(this);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Nothing reads a line's tag back, so it is not kept. */
    public void setTag(Object tag) {
    }
}
