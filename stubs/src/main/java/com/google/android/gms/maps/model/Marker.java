// Stand-in for the map host (Google Maps in Google Play services, not rebuilt here; it draws
// nothing): a marker on the map, made by GoogleMap.addMarker, with the tag the app hangs on it.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Marker> remover;
    private LatLng position;
    private final BitmapDescriptor icon;
    private final float zIndex;
    private final String title;
    private boolean visible = true;
    private Object tag;

    public Marker(MarkerOptions options, Consumer<Marker> remover) {
        if (options.getPosition() == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.remover = remover;
        position = options.getPosition();
        icon = options.getIcon();
        zIndex = options.getZIndex();
        title = options.getTitle();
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

    /** Null while the marker shows the map's default pin. */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getZIndex() {
        return zIndex;
    }

    public String getTitle() {
        return title;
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
