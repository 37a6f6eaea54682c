/*
 * Reacts to the tracking view model's live data for the map screen, with the branch picked by the
 * type given at construction; each branch casts the observed value to the type it expects. The
 * largest branch takes a TrackingData snapshot. For each live passing that differs from the stored
 * one, it estimates where on the course path the participant is, places a marker and a short trail
 * polyline, and then either starts an animation coroutine or marks that polling is needed. Other
 * branches select the saved or first race, refresh the sorted participant list, toggle the map
 * click listener and the find button, open participant or image overlay screens, launch a
 * participant selection coroutine, and show a selected point of interest. Shared state lives in
 * the fragment's map and view model and in the MarkerAnimationManager session store, which keys
 * jobs, markers and polylines by participant id.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.DiffUtil;

import animation.MarkerAnimationData;
import animation.MarkerAnimationManager;

import checks.NullChecks;

import collections.ListIndices;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.navigation.actions.ImageOverlayDirections;
import common.TimeUtils;

import events.tracx.mitjamaratosantapola.R;

import geo.SphericalMath;

import graphics.ColorHelper;

import icons.IconBuilder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import ktx.LifecycleScopes;
import viewutil.ViewLookup;
import viewmodel.ViewModelScopes;

import coroutines.CoroutineLauncher;

import logging.Logger;

import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import com.google.android.gms.maps.GoogleMap;

import nu.veldezo.event_core.data.model.LivePassing;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.data.model.TimingLoopType;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;

import app.preferences.AppPreferences;

import kotlinx.coroutines.Job;
import navigation.NavigationUtils;

import theme.ThemeColors;

public final class TrackingMapObserver
implements Observer {
    /**
     * Selects the onChanged branch; 0 to 7 each have a case, and any other value treats the input
     * as a Poi.
     */
    public final int type;
    public final TrackingMapFragment fragment;

    public TrackingMapObserver(TrackingMapFragment trackingMapFragment, int n10) {
        this.type = n10;
        this.fragment = trackingMapFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Reused across branches. In the passings branch it becomes 1 when any animation waits,
        // which triggers pollPassings. In the visibility branch it is still 0, the value of
        // View.VISIBLE. In the race branch it records that the saved race is in the list.
        int flag = 0;
        // The race id passed to selectRace when no saved, selected or first race is found, as with
        // an empty list.
        long selectedId = -1L;
        switch (this.type) {
            default: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                Poi poi = (Poi) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                // A null value, such as after selectPoi(null), leaves the current display
                // unchanged.
                if (poi != null) {
                    trackingMapFragment.showPoi(poi);
                }
                return;
            }
            case 7: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                Boolean enabled = (Boolean) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                if (NullChecks.areEqual(enabled, Boolean.TRUE)) {
                    GoogleMap map = trackingMapFragment.map;
                    if (map != null) {
                        // While enabled, taps on the map hide the bottom sheet through
                        // TrackingMapCallbacks; a value that is neither TRUE nor FALSE, such as
                        // null, changes nothing.
                        map.setOnMapClickListener(new TrackingMapCallbacks(trackingMapFragment, 2));
                    }
                } else if (NullChecks.areEqual(enabled, Boolean.FALSE)) {
                    GoogleMap map = trackingMapFragment.map;
                    if (map != null) {
                        map.setOnMapClickListener(null);
                    }
                }
                return;
            }
            case 6: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                Long participantId = (Long) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                // The work runs in a coroutine started once the fragment's lifecycle is at least
                // started; the id is passed through unchanged, even when null.
                LifecycleScopes.of(trackingMapFragment)
                        .launchWhenStarted(new ParticipantSelectionCoroutine(trackingMapFragment, participantId, null));
                return;
            }
            case 5: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                TrackingData trackingData = (TrackingData) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                // The map is null while it is not ready. Markers and polylines are then skipped,
                // but passings are still compared and stored.
                GoogleMap map = trackingMapFragment.map;
                NullChecks.checkNotNullExpressionValue(trackingData, "trackingData");
                TrackingViewModel model = trackingMapFragment.getViewModel();
                Context context = trackingMapFragment.requireContext();
                Objects.requireNonNull(model);
                // With no live passings, every animation in the session store is cancelled; the
                // path check below still runs.
                if (trackingData.livePassings.isEmpty()) {
                    model.getSessionStore().cancelAll();
                }
                // An empty path skips all marker work and also leaves the stored passings from the
                // last snapshot untouched.
                if (!trackingData.path.isEmpty()) {
                    Iterator<LivePassing> iterator = trackingData.livePassings.iterator();
                    TrackingData currentData = trackingData;
                    TrackingViewModel currentModel = model;
                    // Starts at 1 and is set back to 1 after each handled passing, so each passing
                    // is first assumed to be at the finish until its own timing loop type says
                    // otherwise.
                    int atFinish = 1;
                    while (iterator.hasNext()) {
                        LivePassing passing = iterator.next();
                        // Only passings that differ from the stored one for the same participant
                        // id are processed; unchanged participants keep their running animation.
                        if (!NullChecks.areEqual(currentModel.getLivePassings().get(passing.participant.id), passing)) {
                            if (currentModel.getPollJob() != null) {
                                Logger.INSTANCE.debug("POLLING: CANCELLED");
                            }
                            // Any change cancels the single shared polling job, even when only one
                            // participant changed; pollPassings restarts it at the end if an
                            // animation waits.
                            Job pollingJob = currentModel.getPollJob();
                            if (pollingJob != null) {
                                pollingJob.cancel(null);
                            }
                            currentModel.setPollJob(null);
                            MarkerAnimationManager runningAnimations = currentModel.getSessionStore();
                            long participantId = passing.participant.id;
                            // The participant's previous animation job is cancelled and removed
                            // before a new one starts, so the map holds at most one job per
                            // participant.
                            Job runningJob = runningAnimations.getAnimations().get(participantId);
                            if (runningJob != null) {
                                runningJob.cancel(null);
                            }
                            if (runningJob != null) {
                                runningAnimations.getAnimations().remove(Long.valueOf(participantId));
                            }
                            MarkerAnimationManager manager = currentModel.getSessionStore();
                            List<LatLng> path = currentData.path;
                            List<TimingLoop> timingLoops = currentData.timingLoops;
                            Objects.requireNonNull(manager);
                            NullChecks.checkNotNullParameter(path, "path");
                            NullChecks.checkNotNullParameter(timingLoops, "timingLoops");
                            if (passing.timingLoop.type != TimingLoopType.FINISH) {
                                atFinish = 0;
                            }
                            // index on the path the participant is estimated to have reached
                            int startIndex;
                            search: {
                                // A passing at the finish loop places the participant on the last
                                // path point without any estimate.
                                if (atFinish != 0) {
                                    startIndex = ListIndices.lastIndex(path);
                                } else {
                                    // Metres covered since the passing are elapsed seconds times
                                    // the passing's speed. For example, 30 s at 4.0 gives 120 m,
                                    // and the walk below stops at the first point where the summed
                                    // segment lengths from the loop's index reach 120.
                                    long elapsed = TimeUtils.toMillis(TimeUtils.now()) - TimeUtils.toMillis(passing.time);
                                    double speed = passing.speed;
                                    // toSeconds truncates, so 1999 ms counts as 1 s; a passing
                                    // time in the future gives a negative distance and keeps the
                                    // loop's own index.
                                    double covered = TimeUnit.MILLISECONDS.toSeconds(elapsed) * speed;
                                    Integer loopIndex = passing.timingLoop.pathIndex;
                                    int fromIndex;
                                    // A timing loop with no path index starts the walk at the
                                    // first path point.
                                    if (loopIndex == null) {
                                        fromIndex = 0;
                                    } else {
                                        fromIndex = loopIndex;
                                    }
                                    double distance = 0.0;
                                    if (covered > 0.0) {
                                        int lastIndex = ListIndices.lastIndex(path);
                                        if (fromIndex <= lastIndex) {
                                            int index = fromIndex;
                                            while (true) {
                                                // startIndex always holds the point after index;
                                                // when the running sum reaches covered, leaving the
                                                // search block keeps startIndex as that point.
                                                startIndex = index + 1;
                                                if (index < ListIndices.lastIndex(path)) {
                                                    LatLng start = path.get(index);
                                                    LatLng end = path.get(startIndex);
                                                    NullChecks.checkNotNullParameter(start, "start");
                                                    NullChecks.checkNotNullParameter(end, "end");
                                                    // angle times the mean earth radius in metres
                                                    distance = SphericalMath.angleBetween(start, end) * 6.371009E06 + distance;
                                                    if (distance >= covered) {
                                                        break search;
                                                    }
                                                }
                                                // Reaching the last point without covering the
                                                // distance ends the walk, and the index is then set
                                                // below.
                                                if (index == lastIndex) {
                                                    break;
                                                }
                                                index = startIndex;
                                            }
                                        }
                                        double limit = covered + passing.distanceOffset;
                                        if (distance <= limit || distance >= limit) {
                                            startIndex = ListIndices.lastIndex(path);
                                        } else {
                                            startIndex = fromIndex;
                                        }
                                    } else {
                                        // A zero or negative covered distance keeps the
                                        // participant at the loop's own path index.
                                        startIndex = fromIndex;
                                    }
                                }
                            }
                            // The next timing loop after this passing, as found by the manager,
                            // bounds how far along the path the marker may be placed.
                            TimingLoop nextLoop = manager.findNextTimingLoop(timingLoops, passing);
                            // Integer.MAX_VALUE means no bound, used when there is no next loop or
                            // it lacks a path index; startIndex can then never exceed it.
                            int endIndex = Integer.MAX_VALUE;
                            if (nextLoop != null) {
                                Integer nextLoopIndex = nextLoop.pathIndex;
                                if (nextLoopIndex != null) {
                                    endIndex = nextLoopIndex;
                                }
                            }
                            // The marker waits at the next loop when the estimate has run past a
                            // loop that requires a passing. For example, with an estimate of 40
                            // and the next loop at 25 with waitForPassing, endIndex stays 25;
                            // otherwise the marker starts at the estimate.
                            boolean waits = startIndex > endIndex && nextLoop != null && nextLoop.waitForPassing;
                            if (!waits) {
                                endIndex = startIndex;
                            }
                            // The segment ends at the following point, capped at the last index;
                            // at the last point, from and to are equal and the segment length is
                            // zero.
                            int min = Math.min(endIndex + 1, ListIndices.lastIndex(path));
                            LatLng from = path.get(endIndex);
                            LatLng to = path.get(min);
                            NullChecks.checkNotNullParameter(from, "start");
                            NullChecks.checkNotNullParameter(to, "end");
                            double segmentLength = SphericalMath.angleBetween(from, to) * 6.371009E06;
                            // Milliseconds to cross the segment at the passing's speed; for
                            // example, 20 m at 4.0 gives 5000. In double arithmetic a zero speed
                            // gives an infinite duration.
                            double duration = segmentLength / passing.speed * 1000.0;
                            Participant participant = passing.participant;
                            Marker marker;
                            if (map == null) {
                                marker = null;
                            } else {
                                MarkerOptions markerSettings = new MarkerOptions();
                                // The icon is anchored at its centre, so the participant sits
                                // exactly on the segment start.
                                markerSettings.anchor(0.5F, 0.5F);
                                markerSettings.position(from);
                                NullChecks.checkNotNullParameter(participant, "participant");
                                // The icon is a bitmap rendered from the participant layout,
                                // showing the initials on a primary color tint.
                                IconBuilder iconBuilder = new IconBuilder(context);
                                iconBuilder.setBackground(null);
                                View view = LayoutInflater.from(context)
                                        .inflate(R.layout.marker_participant, null, false);
                                TextView initials = (TextView) ViewLookup.findChildViewById(view, R.id.initials);
                                // The layout must contain the initials view; otherwise a
                                // NullPointerException naming the resource is thrown.
                                if (initials == null) {
                                    String resourceName = view.getResources().getResourceName(R.id.initials);
                                    throw new NullPointerException("Missing required view with ID: "
                                            .concat(resourceName));
                                }
                                FrameLayout layout = (FrameLayout) view;
                                initials.setText(participant.getInitials());
                                ThemeColors colors = ThemeColors.INSTANCE;
                                initials.setBackgroundTintList(ThemeColors.primaryColorList());
                                iconBuilder.setContentView(layout);
                                markerSettings.icon(BitmapDescriptorFactory.fromBitmap(iconBuilder.makeIcon()));
                                marker = map.addMarker(markerSettings);
                            }
                            if (marker != null) {
                                marker.setTag(participant);
                            }
                            // The getAccuracyLines map holds each participant's marker; the old
                            // marker is removed from the map before the new one is stored, which
                            // leaves one marker per participant.
                            Marker oldMarker = manager.getAccuracyLines().get(participant.id);
                            if (oldMarker != null) {
                                oldMarker.remove();
                            }
                            if (marker != null) {
                                manager.getAccuracyLines().put(participant.id, marker);
                            }
                            Participant trailParticipant = passing.participant;
                            Polyline polyline;
                            if (map == null) {
                                polyline = null;
                            } else {
                                PolylineOptions polylineSettings = new PolylineOptions();
                                LatLng[] points = {from, to};
                                polylineSettings.addAll(Arrays.asList(points));
                                ThemeColors colors = ThemeColors.INSTANCE;
                                // The trail is the primary color at alpha 100, drawn 50 pixels
                                // wide with round caps as a straight line from the segment start
                                // to its end.
                                polylineSettings.color(ColorHelper.withAlpha(ThemeColors.primaryColor(), 100));
                                polylineSettings.startCap(new RoundCap());
                                polylineSettings.endCap(new RoundCap());
                                polylineSettings.width(50.0F);
                                polylineSettings.geodesic(false);
                                polyline = map.addPolyline(polylineSettings);
                            }
                            if (polyline != null) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    polyline.setTag(trailParticipant);
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                            }
                            // The getPendingJobs map holds each participant's trail polyline, and
                            // an earlier one is removed from the map before it is replaced.
                            Polyline oldPolyline = manager.getPendingJobs().get(trailParticipant.id);
                            if (oldPolyline != null) {
                                oldPolyline.remove();
                            }
                            if (polyline != null) {
                                manager.getPendingJobs().put(trailParticipant.id, polyline);
                            }
                            // The animation data bundles the marker, trail, passing, path indices,
                            // next loop, segment ends, start time, segment length, duration and
                            // waiting flag for the animation job.
                            MarkerAnimationData animation = new MarkerAnimationData(marker, polyline, passing, startIndex, min,
                                    nextLoop, from, to, TimeUtils.toMillis(TimeUtils.now()), segmentLength, duration, waits);
                            // A non-waiting animation runs as a coroutine in the view model's
                            // scope; its Job is stored under the participant id so that the next
                            // change for that participant can cancel it.
                            if (!animation.isWaiting()) {
                                List<LatLng> animationPath = trackingData.path;
                                List<TimingLoop> animationLoops = trackingData.timingLoops;
                                Job job = CoroutineLauncher.launch(ViewModelScopes.of(model), null, null,
                                        new PassingAnimationJob(model, animationPath, animationLoops, animation, map, null),
                                        3, null);
                                MarkerAnimationManager jobManager = model.getSessionStore();
                                long animatedId = animation.getPassing().participant.id;
                                Objects.requireNonNull(jobManager);
                                jobManager.getAnimations().put(animatedId, job);
                                currentData = trackingData;
                                currentModel = model;
                                atFinish = 1;
                            } else {
                                currentData = trackingData;
                                currentModel = model;
                                atFinish = 1;
                                flag = 1;
                            }
                        }
                    }
                    Iterable passings = currentData.livePassings;
                    // The stored passings are replaced with the whole snapshot, so the next
                    // emission is compared against this one.
                    currentModel.getLivePassings().clear();
                    for (LivePassing passing : (Iterable<LivePassing>) passings) {
                        currentModel.getLivePassings().put(passing.participant.id, passing);
                    }
                    if (flag != 0) {
                        model.pollPassings();
                    }
                }
                // Reselects the point of interest id the view model currently holds after every
                // snapshot, whether or not the path is empty.
                trackingMapFragment.getViewModel().selectPoi(trackingMapFragment.getViewModel().getPoiIdLive().getValue());
                return;
            }
            case 4: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                Participant participant = (Participant) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                if (participant != null) {
                    // Resets the observed participant id to -1 and then opens the participant's
                    // detail screen; a null participant does nothing.
                    trackingMapFragment.getViewModel().getParticipantId().setValue(-1L);
                    NavController controller = trackingMapFragment.getNavController();
                    NullChecks.checkNotNullExpressionValue(controller, "navController");
                    NavigationUtils.navigate(controller, participant.detailDirections());
                }
                return;
            }
            case 3: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                Boolean visible = (Boolean) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                View button = trackingMapFragment.getBinding().findParticipantsButton;
                NullChecks.checkNotNullExpressionValue(button, "binding.findParticipantsButton");
                NullChecks.checkNotNullExpressionValue(visible, "it");
                // GONE when false; otherwise flag is used, which is still 0 here and equals
                // View.VISIBLE.
                button.setVisibility(!visible.booleanValue() ? View.GONE : flag);
                return;
            }
            case 2: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                List list = (List) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                ParticipantAdapter adapter = trackingMapFragment.participantAdapter;
                NullChecks.checkNotNullExpressionValue(list, "list");
                // Participants are ordered by ParticipantOrderComparator before diffing.
                List sorted = CollectionsKt.sortedWith(list, new ParticipantOrderComparator<>());
                Objects.requireNonNull(adapter);
                // The diff is calculated before the adapter's list is replaced, so it compares the
                // old contents with the sorted new ones; the updates are then dispatched to the
                // adapter.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ParticipantDiffCallback(adapter, sorted));
                adapter.participants.clear();
                adapter.participants.addAll(sorted);
                diffResult.dispatchUpdatesTo(adapter);
                return;
            }
            case 1: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                List list = (List) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                // defaultPreferences must be set before this branch runs; otherwise an
                // uninitialized property exception is thrown.
                SharedPreferences preferences = AppPreferences.defaultPreferences;
                if (preferences == null) {
                    NullChecks.throwUninitializedPropertyAccessException("defaultPreferences");
                    throw null;
                }
                // -1 is returned when no race was saved, and is mapped to null.
                long savedRaceId = preferences.getLong("last_viewed_race", -1L);
                Long lastRaceId;
                if (savedRaceId == -1L) {
                    lastRaceId = null;
                } else {
                    lastRaceId = savedRaceId;
                }
                NullChecks.checkNotNullExpressionValue(list, "races");
                search: {
                    // Scans the races for the saved id. flag becomes 1 only on a match, so a saved
                    // race missing from the list, or an empty list, is dropped.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        long raceId;
                        do {
                            if (!iterator.hasNext()) {
                                break search;
                            }
                            raceId = ((Race) iterator.next()).id;
                        } while (lastRaceId == null || raceId != lastRaceId.longValue());
                        flag = 1;
                    }
                }
                if (flag == 0) {
                    lastRaceId = null;
                }
                TrackingViewModel model = trackingMapFragment.getViewModel();
                // The fallback order is the saved race if listed, then the currently selected
                // race, then the first race, then -1. For example, with saved id 7, races [3, 5]
                // and no selection, race 3 is selected.
                if (lastRaceId == null) {
                    Race race = trackingMapFragment.getViewModel().getSelectedRace().getValue();
                    lastRaceId = race == null ? null : Long.valueOf(race.id);
                    if (lastRaceId == null) {
                        Race firstRace = (Race) CollectionsKt.firstOrNull(list);
                        if (firstRace != null) {
                            selectedId = firstRace.id;
                        }
                    } else {
                        selectedId = lastRaceId;
                    }
                } else {
                    selectedId = lastRaceId;
                }
                model.selectRace(selectedId);
                return;
            }
            case 0: {
                TrackingMapFragment trackingMapFragment = this.fragment;
                // The Boolean is never read, so any emission opens the tracking image overlay.
                Boolean value = (Boolean) object;
                NullChecks.checkNotNullParameter(trackingMapFragment, "this$0");
                NavController controller = trackingMapFragment.getNavController();
                NullChecks.checkNotNullExpressionValue(controller, "navController");
                ImageOverlayType overlayType = ImageOverlayType.TRACKING;
                NullChecks.checkNotNullParameter(overlayType, "type");
                NavigationUtils.navigate(controller, new ImageOverlayDirections(overlayType));
                return;
            }
        }
    }
}
