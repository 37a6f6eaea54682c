package event

import events.tracx.mitjamaratosantapola.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import stub.eventapi.EventApiServer

/** The event's image overlay: the live tracking map's intro on the first visit of an event that has one. */
class ImageOverlayTest : AppTest() {

    @Test
    fun theTrackingMapsFirstVisitShowsTheImageOverlay() {
        val main = openEvent(2)
        click(R.id.center_button)
        waitFor("Your finish photo")
        idleUntil { "GET /v1/images/events/2/overlay.png" in EventApiServer.received() }
        val shown = record(main, "image-overlay")
        assertTrue(shown.toString(), shown.containsAll(listOf("Frame your selfie with the finish line.", "Take a selfie")))
        assertEquals(R.id.imageOverlayFragment, main.navController.currentDestination?.id)

        // Closed, it leaves the map, and a new view of the map does not show it again
        click("Take a selfie")
        idleUntil { main.navController.currentDestination?.id == R.id.tracking_map }
        assertEquals(R.id.tracking_map, main.navController.currentDestination?.id)
        click("Close")
        click(R.id.center_button)
        idleUntil { main.navController.currentDestination?.id == R.id.tracking_map }
        assertEquals(R.id.tracking_map, main.navController.currentDestination?.id)
        assertFalse(shown().contains("Take a selfie"))
    }
}
