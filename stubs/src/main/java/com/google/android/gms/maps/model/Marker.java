// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a marker on the map, made by GoogleMap.addMarker, with the tag the app hangs on it.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Marker> remover;
    private LatLng position;
    private final float zIndex;
    private boolean visible = true;
    private Object tag;

    public Marker(MarkerOptions options, Consumer<Marker> remover) {
        this.remover = remover;
        position = options.getPosition();
        zIndex = options.getZIndex();
    }

    public void remove() {
        remover.accept(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
