/*
 * Refreshes the subtitle of the point of interest bottom sheet each time a new device Location
 * arrives, showing the distance from that location to one fixed Poi. The Poi and Context are
 * captured when the observer is built, and the Poi's address is appended after a comma when it has
 * one.
 */
package app.tracking;

import android.content.Context;
import android.location.Location;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.LatLng;

import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;


public final class PoiLocationObserver
implements Observer {
    public final TrackingMapFragment fragment;
    public final Poi poi;
    public final Context context;

    public PoiLocationObserver(TrackingMapFragment trackingMapFragment, Poi poi, Context context) {
        this.fragment = trackingMapFragment;
        this.poi = poi;
        this.context = context;
    }

    @Override
    public final void onChanged(Object object) {
        TrackingMapFragment trackingMapFragment = this.fragment;
        Poi poi = this.poi;
        Context context = this.context;
        // The observed value is cast without a check, so this observer must only be attached to a
        // source that emits Location objects.
        Location location = (Location) object;
        Intrinsics.checkNotNullParameter(trackingMapFragment, "this$0");
        Intrinsics.checkNotNullParameter(poi, "$poi");
        Intrinsics.checkNotNullParameter(context, "$it");
        TextView textView = trackingMapFragment.getBinding().poiBottomSheet.subtitle;
        Intrinsics.checkNotNullExpressionValue(location, "location");
        Intrinsics.checkNotNullParameter(location, "<this>");
        // The Location is turned into a LatLng because getDistanceText takes a LatLng together
        // with the context.
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(latLng, "location");
        String text = poi.getDistanceText(context, latLng);
        // A null or empty address leaves the distance text alone; an address such as "Via Roma 1"
        // gives "<distance>, Via Roma 1".
        if (poi.addressItalian != null && !(poi.addressItalian.length() == 0)) {
            StringBuilder builder = new StringBuilder();
            builder.append(text);
            String string3 = ", ";
            builder.append(string3);
            builder.append(poi.addressItalian);
            text = builder.toString();
        }
        textView.setText(text);
    }
}
