package maps

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import stub.eventapi.EventApiServer
import java.time.Duration

/**
 * The events filter map, reached from an event's timeline: the switch-event view opens the events
 * overview, its "Map" button the map; the map (the map host's stand-in) carries a marker for each
 * listed event, also after the search filter; a marker tap selects it and opens that event's sheet
 * with its map, and closing the sheet unselects it; the sheet's "show on map" opens the map with
 * the event selected, and it stays selected on the list's next page and in a new search.
 */
class EventsFilterMapTest : AppTest() {

    @Test
    fun markersAreTheListedEventsAfterAFilter() {
        val main = openEvent(2)
        click(R.id.switch_event)
        click("Map")
        idleUntil { main.navController.currentDestination?.id == R.id.zalleVikFragment }
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        val fragment = host.childFragmentManager.primaryNavigationFragment as ZalleVikFragment
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        fun markedEvents() = map!!.markers.map { (it.tag as Event).name }.sorted()

        idleUntil { map?.markers?.size == 5 }
        assertEquals(listOf("Amsterdam Fietstocht", "Berlin Open Water", "Boston Trail Run", "Mitja Marató Santa Pola", "Valencia Triatló"), markedEvents())
        record(main, "events-filter-map")

        (find { it.id == R.id.search_bar_input } as EditText).setText("berlin")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idleUntil { markedEvents() == listOf("Berlin Open Water") }
        assertEquals(listOf("Berlin Open Water"), markedEvents())
        assertTrue(EventApiServer.received().toString(), EventApiServer.received().any { it.startsWith("GET /v1/events?") && "search=berlin" in it })
        waitFor("Berlin Open Water")
        record(main, "events-filter-map-search")

        map!!.clickMarker(map!!.markers.single())
        waitFor("Berlin Open Water")
        assertEquals(R.id.eventDetailBottomSheetFragment, main.navController.currentDestination?.id)
        assertEquals(listOf(20f), map!!.markers.map { it.zIndex })
        // The sheet's own map: the race's start marked twice (split and sport icons), the camera on it
        val sheet = host.childFragmentManager.fragments.filterIsInstance<EventDetailBottomSheetFragment>().single()
        idleUntil { sheet.googleMap?.markers?.size == 2 }
        assertEquals(listOf(LatLng(52.520, 13.405), LatLng(52.520, 13.405)), sheet.googleMap!!.markers.map { it.position })
        assertEquals(LatLng(52.520, 13.405), sheet.googleMap!!.cameraPosition.target)
        record(main, "events-filter-map-selected")

        // Closing the sheet (a tap outside it) redraws the event's marker unselected
        sheet.dialog!!.cancel()
        idleUntil { map!!.markers.map { it.zIndex } == listOf(0f) }
        assertEquals(listOf(0f), map!!.markers.map { it.zIndex })
        assertEquals(listOf("Berlin Open Water"), markedEvents())

        // The sheet's "show on map" opens the map with the event selected as a tap selects it, the camera on it
        map!!.clickMarker(map!!.markers.single())
        assertEquals(listOf(20f), map!!.markers.map { it.zIndex })
        click(R.id.show_on_map_button)
        idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it is ZalleVikFragment && it !== fragment } }
        val shown = host.childFragmentManager.primaryNavigationFragment as ZalleVikFragment
        idleUntil { shown.childFragmentManager.findFragmentById(R.id.map) != null }
        (shown.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idleUntil { map!!.markers.size == 5 && map!!.markers.any { it.zIndex == 20f } }
        assertEquals(listOf("Berlin Open Water"), map!!.markers.filter { it.zIndex == 20f }.map { (it.tag as Event).name })
        assertEquals(LatLng(52.520, 13.405), map!!.cameraPosition.target)
        record(main, "events-filter-map-show-on-map")

        // The list's second page and a new filter keep the event selected (a search keeps it in the list)
        fun selected() = map!!.markers.filter { it.zIndex == 20f }.map { (it.tag as Event).name }
        val list = find { it.id == R.id.events_recycler } as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idleUntil { map!!.markers.size == 8 }
        assertEquals(listOf("Berlin Open Water"), selected())
        (find { it.id == R.id.search_bar_input } as EditText).setText("amsterdam")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idleUntil { markedEvents() == listOf("Amsterdam Fietstocht", "Berlin Open Water") }
        assertEquals(listOf("Berlin Open Water"), selected())
    }
}
