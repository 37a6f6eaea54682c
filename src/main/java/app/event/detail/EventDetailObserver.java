/*
 * Reacts to LiveData emissions for the event detail sheet, one observer per stream, chosen by the
 * mode code. Mode 0 rebuilds the sport chips, mode 1 updates the followed-participants section,
 * and any other code updates the race list, the race markers on the map and the camera. Each
 * branch casts the emitted value to the list type it expects, so the mode must match the stream
 * the observer is registered on. Only the race branch keeps state between emissions: the markers
 * it added, so that the next emission can remove them.
 */
package app.event.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import events.tracx.mitjamaratosantapola.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.extensions.ExtensionsKt;
import app.feedback.dialogs.MapMarkers;
import app.participants.ParticipantAdapter;
import race.list.RaceAdapter;
import race.list.RaceDiffCallback;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableKt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.components.SportChip;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;

public final class EventDetailObserver<T> implements Observer<T> {
    public final int mode;
    public final EventDetailBottomSheetFragment fragment;
    /**
     * Markers this observer placed on the map during the last race emission; only addRaceMarker
     * adds to it, and the race branch clears it.
     */
    private final List<Marker> raceMarkers = new ArrayList<>();

    /**
     * Adds a marker and records it for later removal; a null result from addMarker is not
     * recorded.
     */
    private void addRaceMarker(GoogleMap map, MarkerOptions options) {
        Marker added = map.addMarker(options);
        if (added != null) {
            raceMarkers.add(added);
        }
    }

    public EventDetailObserver(EventDetailBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T obj) {
        switch (mode) {
            case 0: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                List<Sport> list = (List) obj;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "sports");

                // An empty list leaves the previous chips in place; only the visibility setting
                // below hides them.
                if (!list.isEmpty()) {
                    // The chips currently referenced by sportsFlow are removed from the container
                    // first, so repeated emissions don't pile up duplicates.
                    int[] referencedIds = fragment.getBinding().sportsFlow.getReferencedIds();
                    Intrinsics.checkNotNullExpressionValue(referencedIds, "binding.sportsFlow.referencedIds");
                    for (int id : referencedIds) {
                        fragment.getBinding().sportsContainer.removeView(fragment.getBinding().sportsContainer.findViewById(id));
                    }
                    ArrayList<Integer> arrayList = new ArrayList<>();

                    for (Sport sport : list) {
                        // Sport.UNKNOWN gets no chip, so a list holding only UNKNOWN still shows
                        // the container, with no chips in it.
                        if (sport != Sport.UNKNOWN) {
                            SportChip sportChip = new SportChip(fragment.requireContext());
                            sportChip.setSport(sport);
                            arrayList.add(Integer.valueOf(sportChip.getId()));
                            fragment.getBinding().sportsContainer.addView(sportChip);
                        }
                    }

                    // The flow lays out exactly the chips just added, in list order.
                    fragment.getBinding().sportsFlow.setReferencedIds(CollectionsKt.toIntArray(arrayList));

                    // The outer flow's relayout is posted rather than run now, so it happens after
                    // sportsFlow has applied its new ids.
                    fragment.getBinding().sportsFlow.post(() -> fragment.getBinding().flow.requestLayout());
                }
                View view = fragment.getBinding().sportsContainer;
                Intrinsics.checkNotNullExpressionValue(view, "binding.sportsContainer");
                // The container is visible exactly when the emitted list is non-empty; "^ true"
                // just negates isEmpty().
                view.setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                List list3 = (List) obj;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list3, "participants");
                View header = fragment.getBinding().followingHeader;
                Intrinsics.checkNotNullExpressionValue(header, "binding.followingHeader");
                // Header, recycler and divider share one rule: they are visible only when at least
                // one participant is emitted.
                header.setVisibility(list3.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                View recyclerView = fragment.getBinding().followingRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.followingRecycler");
                recyclerView.setVisibility(list3.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                View view2 = fragment.getBinding().followingDivider;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.followingDivider");
                view2.setVisibility(list3.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                ParticipantAdapter participantAdapter = fragment.followingAdapter;
                // The adapter may not exist yet; in that case the list is not submitted and only
                // visibility changes.
                if (participantAdapter == null) {
                    break;
                } else {
                    participantAdapter.submit(list3, false, null);
                    break;
                }
            }
            default: {
                EventDetailBottomSheetFragment fragment = this.fragment;
                List<Race> list4 = (List) obj;
                KProperty[] properties = EventDetailBottomSheetFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list4, "races");
                View header = fragment.getBinding().raceHeader;
                Intrinsics.checkNotNullExpressionValue(header, "binding.raceHeader");
                header.setVisibility(list4.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                // The race section follows the same visibility rule as the participants section.
                View recyclerView = fragment.getBinding().raceRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.raceRecycler");
                recyclerView.setVisibility(list4.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                View view3 = fragment.getBinding().raceDivider;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.raceDivider");
                view3.setVisibility(list4.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                RaceAdapter raceAdapter = fragment.raceAdapter;
                if (raceAdapter != null) {
                    // The diff is calculated before the adapter's races are replaced, because the
                    // callback is given the adapter itself and calculateDiff runs synchronously.
                    // dispatchUpdatesTo then sends item-level change notifications once the new
                    // list is in place.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new RaceDiffCallback(raceAdapter, list4));

                    // The races list is changed in place, so the adapter keeps its own list
                    // instance.
                    raceAdapter.getRaces().clear();
                    raceAdapter.getRaces().addAll(list4);
                    result.dispatchUpdatesTo(raceAdapter);
                }
                // Markers from the previous emission are removed before new ones are added.
                for (Marker oldMarker : raceMarkers) {
                    oldMarker.remove();
                }
                raceMarkers.clear();
                ArrayList<LatLng> points = new ArrayList<>();
                Iterator iterator = list4.iterator();

                while (iterator.hasNext()) {
                    Race race = (Race) iterator.next();
                    // Only a race's first coordinate is used; a race with no coordinates gets no
                    // marker and adds nothing to the camera bounds.
                    LatLng point = CollectionsKt.firstOrNull(race.coordinates());
                    if (point != null) {
                        points.add(point);
                        // Points are collected whether or not the map exists; only marker creation
                        // depends on it.
                        GoogleMap map = fragment.googleMap;
                        if (map != null) {
                            MarkerOptions marker = new MarkerOptions();
                            marker.position(point);
                            // The split icon is rasterised at its intrinsic size and anchored at
                            // its centre, so it sits on the point.
                            Drawable drawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_marker_split);
                            Bitmap bitmap = drawable == null ? null : DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                            marker.icon(bitmap == null ? null : BitmapDescriptorFactory.fromBitmap(bitmap));
                            marker.anchor(0.5f, 0.5f);
                            addRaceMarker(map, marker);
                        }

                        GoogleMap sportMap = fragment.googleMap;
                        if (sportMap != null) {
                            MarkerOptions marker = new MarkerOptions();
                            marker.position(point);
                            marker.icon(MapMarkers.INSTANCE.sportMarker(fragment.requireContext(), race.sport, true));
                            // The sport marker is anchored at its bottom centre, so its tip rests
                            // on the same point as the split icon; each race point therefore gets
                            // two markers.
                            marker.anchor(0.5f, 1.0f);
                            addRaceMarker(sportMap, marker);
                        }
                    }
                }

                // When no race has a coordinate, the event's own position becomes the only point,
                // so an empty race list with a located event still moves the camera to the event.
                // Markers for that point are drawn only if there is at least one race, and they
                // use the first race's sport.
                if (points.isEmpty()) {
                    Event event = fragment.getViewModel().getEvent().getValue();
                    if (event != null) {
                        LatLng point = event.getLatLng();
                        if (point != null) {
                            points.add(point);
                            Race race = CollectionsKt.firstOrNull(list4);
                            if (race != null) {
                                GoogleMap map = fragment.googleMap;
                                if (map != null) {
                                    MarkerOptions marker = new MarkerOptions();
                                    marker.position(point);
                                    Drawable drawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_marker_split);
                                    Bitmap bitmap = drawable == null ? null : DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                                    marker.icon(bitmap == null ? null : BitmapDescriptorFactory.fromBitmap(bitmap));
                                    marker.anchor(0.5f, 0.5f);
                                    addRaceMarker(map, marker);
                                }

                                GoogleMap sportMap = fragment.googleMap;
                                if (sportMap != null) {
                                    MarkerOptions marker = new MarkerOptions();
                                    marker.position(point);
                                    marker.icon(MapMarkers.INSTANCE.sportMarker(fragment.requireContext(), race.sport, true));
                                    marker.anchor(0.5f, 1.0f);
                                    addRaceMarker(sportMap, marker);
                                }
                            }
                        }
                    }
                }

                if (!points.isEmpty()) {
                    // Bounds around all points; longitudes may wrap across the antimeridian
                    double minimumLatitude = Double.POSITIVE_INFINITY;
                    double maximumLatitude = Double.NEGATIVE_INFINITY;
                    double westLongitude = Double.NaN;
                    double eastLongitude = Double.NaN;
                    for (LatLng point : points) {
                        Preconditions.checkNotNull(point, "point must not be null");
                        minimumLatitude = Math.min(minimumLatitude, point.latitude);
                        maximumLatitude = Math.max(maximumLatitude, point.latitude);
                        double longitude = point.longitude;
                        // The first point sets a zero-width longitude range; NaN marks that no
                        // point has been seen yet.
                        if (Double.isNaN(westLongitude)) {
                            westLongitude = longitude;
                            eastLongitude = longitude;
                        } else if (westLongitude <= eastLongitude ? !(westLongitude <= longitude && longitude <= eastLongitude) : !(westLongitude <= longitude || longitude <= eastLongitude)) {
                            // Example: with west 170, east 175 and a new longitude of -178, the
                            // westward gap is (170+178+360)%360 = 348 and the eastward gap is
                            // (-178-175+360)%360 = 7. So east becomes -178, and the range spans 12
                            // degrees across the antimeridian instead of 348.
                            if (((westLongitude - longitude) + 360.0d) % 360.0d < ((longitude - eastLongitude) + 360.0d) % 360.0d) {
                                westLongitude = longitude;
                            } else {
                                eastLongitude = longitude;
                            }
                        }
                    }
                    // This cannot fail here, since the enclosing check guarantees that at least
                    // one point set the west longitude.
                    Preconditions.checkState(!Double.isNaN(westLongitude), "no included points");

                    // The southwest corner takes the lowest latitude and the west longitude; the
                    // northeast corner takes the highest latitude and the east longitude.
                    LatLngBounds latLngBounds = new LatLngBounds(new LatLng(minimumLatitude, westLongitude), new LatLng(maximumLatitude, eastLongitude));
                    GoogleMap map = fragment.googleMap;
                    if (map != null) {
                        // The camera first fits the bounds with 24 dp of padding, converted to
                        // pixels.
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, ExtensionsKt.dpToPx(24)));
                    }

                    GoogleMap positionMap = fragment.googleMap;
                    if (positionMap == null) {
                        // A missing map or camera position ends the branch here, skipping the
                        // zoom-out.
                        break;
                    }
                    CameraPosition cameraPosition;
                    cameraPosition = positionMap.getCameraPosition();
                    if (cameraPosition == null) {
                        break;
                    }
                    float zoom = cameraPosition.zoom;
                    GoogleMap zoomMap = fragment.googleMap;
                    if (zoomMap == null) {
                        break;
                    }
                    com.google.android.gms.maps.CameraUpdate cameraUpdate;
                    // The camera then zooms out 8 levels from whatever zoom the bounds fit
                    // produced, so 15 becomes 7.
                    cameraUpdate = CameraUpdateFactory.zoomTo(zoom - 8);
                    zoomMap.moveCamera(cameraUpdate);
                }
                break;
            }
        }
    }
}
