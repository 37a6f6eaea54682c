/*
 * Reacts to values pushed for the event map screen; each instance's type code decides what the
 * value is and how the fragment updates. Type 0 takes a single changed event and writes it back
 * into the view model's event list. Type 1 hands a list to the events adapter, and type 2 shows a
 * count in the list header. Any other code redraws the map markers and positions the camera,
 * tagging each marker with its Event so that onMarkerClick in FilterMapResultListener can read it
 * back.
 */
package app.zallevik;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import camera.CameraUpdates;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import events.tracx.mitjamaratosantapola.R;

import app.eventslist.EventsAdapter;

import app.extensions.ViewExtensionsKt;

import app.feedback.dialogs.MapMarkers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import map.MapController;

import marker.MarkerHandle;
import marker.MarkerSettings;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment;
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

public final class FilterMapObserver implements d0_2 {
    /**
     * Fixed at construction. a(Object) casts its argument according to it, so each instance must
     * receive only the value type its branch expects.
     */
    public final int type;
    public final ZalleVikFragment fragment;

    public FilterMapObserver(ZalleVikFragment zalleVikFragment, int type) {
        this.type = type;
        this.fragment = zalleVikFragment;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0: {
                ZalleVikFragment zalleVikFragment = this.fragment;
                Event event = (Event) obj;
                ZalleVikViewModel viewModel = zalleVikFragment.getViewModel();
                List<Event> current = viewModel.events.d();
                List updated = current != null ? kotlin.collections.j_2.a0(current) : null;
                // A missing list becomes an empty one, so the search below finds nothing and no
                // update is pushed.
                if (updated == null) {
                    updated = new ArrayList();
                }
                // Replace the event with the same id, if it is in the list
                Iterator it = updated.iterator();
                // Index of the first event whose id matches, or -1 when the loop runs out. For ids
                // [4, 7, 9], an incoming id 7 gives index 1 and an id 8 gives -1.
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((Event) it.next()).id == event.id) {
                        break;
                    }
                    index++;
                }
                // An event not already in the list is dropped, not appended, and the list is left
                // untouched.
                if (index != -1) {
                    updated.set(index, event);
                    ((c0_2) viewModel.events).m(updated);
                }
                return;
            }
            case 1: {
                ZalleVikFragment zalleVikFragment = this.fragment;
                List list = (List) obj;
                EventsAdapter eventsAdapter = zalleVikFragment.eventsAdapter;
                if (eventsAdapter != null) {
                    Pagination pagination = zalleVikFragment.getViewModel().pagination;
                    Links links = pagination != null ? pagination.links : null;
                    Object next = links != null ? links.next : null;
                    // The more-pages flag is true only when pagination, its links and a next link
                    // all exist.
                    eventsAdapter.submitEvents(list, next != null);
                }
                return;
            }
            case 2: {
                ZalleVikFragment zalleVikFragment = this.fragment;
                Integer num = (Integer) obj;
                TextView textView = (TextView) zalleVikFragment.getBinding().eventsHeader.countView;
                Resources resources = zalleVikFragment.x();
                // The count both picks the plural form and fills the format argument, so 1 and 5
                // can get different wording.
                textView.setText(resources.getQuantityString(R.plurals.general_events_amount, num.intValue(), num));
                return;
            }
            default: {
                ZalleVikFragment zalleVikFragment = this.fragment;
                List<Event> events = (List<Event>) obj;
                Long selectedEventId = zalleVikFragment.getViewModel().selectedEventId;
                MapController map = zalleVikFragment.map;
                if (map != null) {
                    // Old markers are cleared first so that repeated list updates do not stack
                    // duplicates.
                    map.clear();
                }
                ArrayList<Event> mappableEvents = new ArrayList<>();
                for (Event candidate : events) {
                    // Only events with a position and at least one sport type get a marker; the
                    // sport types feed the icon choice.
                    if (candidate.getLatLng() != null && !candidate.sportTypes.isEmpty()) {
                        mappableEvents.add(candidate);
                    }
                }
                for (Event mappableEvent : mappableEvents) {
                    MapController currentMap = zalleVikFragment.map;
                    if (currentMap == null) {
                        // With no map, markers are skipped, yet the selection below is still
                        // consumed.
                        continue;
                    }
                    MarkerSettings markerSettings = new MarkerSettings();
                    LatLng position = mappableEvent.getLatLng();
                    markerSettings.setPosition(position);
                    markerSettings.zIndex = 0.0f;
                    markerSettings.icon = MapMarkers.INSTANCE.iconFor(zalleVikFragment.i0(), kotlin.collections.j_2.L(mappableEvent.sportTypes), false);
                    // Anchor (0.5, 1.0) places the bottom centre of the icon on the event
                    // position.
                    markerSettings.anchorU = 0.5f;
                    markerSettings.anchorV = 1.0f;
                    MarkerHandle marker = currentMap.addMarker(markerSettings);
                    if (marker == null) {
                        continue;
                    }
                    marker.setTag(mappableEvent);
                }
                Event selectedEvent = null;
                for (Event candidate : mappableEvents) {
                    // The selection is matched only among mappable events. An id whose event lacks
                    // a position or sport type stays stored, and the bounds fit runs instead.
                    if (selectedEventId != null && candidate.id == selectedEventId.longValue()) {
                        selectedEvent = candidate;
                        break;
                    }
                }
                if (selectedEvent != null) {
                    // Cleared so the zoom to this event happens once; later list updates fall
                    // through to fitting all points.
                    zalleVikFragment.getViewModel().selectedEventId = null;
                    MapController currentMap = zalleVikFragment.map;
                    if (currentMap != null) {
                        LatLng position = selectedEvent.getLatLng();
                        currentMap.moveCamera(CameraUpdates.toPositionWithZoom(position, 15.0f));
                    }
                    return;
                }
                ArrayList<Event> eventsWithSportTypes = new ArrayList<>();
                for (Event candidate : events) {
                    if (!candidate.sportTypes.isEmpty()) {
                        eventsWithSportTypes.add(candidate);
                    }
                }
                ArrayList<LatLng> points = new ArrayList<>();
                for (Event candidate : eventsWithSportTypes) {
                    LatLng point = candidate.getLatLng();
                    if (point != null) {
                        points.add(point);
                    }
                }
                // With no points the camera is left where it is.
                if (!points.isEmpty()) {
                    // Bounds of all points; the longitude span may wrap across the antimeridian
                    double south = Double.POSITIVE_INFINITY;
                    double north = Double.NEGATIVE_INFINITY;
                    double west = Double.NaN;
                    double east = Double.NaN;
                    for (LatLng latLng : points) {
                        com.google.android.gms.common.internal.a_2.i(latLng, "point must not be null");
                        south = Math.min(south, latLng.o);
                        north = Math.max(north, latLng.o);
                        double longitude = latLng.p;
                        if (Double.isNaN(west)) {
                            west = longitude;
                            east = longitude;
                        } else if (west <= east ? !(west <= longitude && longitude <= east) : !(west <= longitude || longitude <= east)) {
                            // Example: with west 170 and east 175, a new point at -175 is 345 from
                            // the west edge and 10 from the east edge. East becomes -175, so the
                            // span crosses the antimeridian.
                            if (((west - longitude) + 360.0d) % 360.0d < ((longitude - east) + 360.0d) % 360.0d) {
                                west = longitude;
                            } else {
                                east = longitude;
                            }
                        }
                    }
                    com.google.android.gms.common.internal.a_2.k(!Double.isNaN(west), "no included points");
                    LatLngBounds latLngBounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
                    // The bounds go, with the fragment, into a FitBoundsAction run through
                    // whenMeasured on the map view.
                    ViewExtensionsKt.whenMeasured(zalleVikFragment.getBinding().mapView, new FitBoundsAction(zalleVikFragment, latLngBounds));
                }
                return;
            }
        }
    }
}
