package start

import android.content.Intent
import android.view.View
import app.splash.SplashDestination
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.eventapp.EventApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import stub.eventapi.EventApiServer

/**
 * The app's start, as the README's start command runs it: SplashActivity from the manifest,
 * through the application class, against the stand-in servers, then MainActivity's first screen.
 * Each test writes what the screen shows (the view tree's text and a PNG) to target/app-start/.
 */
class AppStartTest : AppTest() {

    @Test
    fun splashStartsThroughTheApplication() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(splash.application is EventApplication)
        assertTrue(splash.findViewById<View>(R.id.progress) != null)
        record(splash, "splash")
    }

    @Test
    fun severalEventsOpenTheEventsList() {
        val main = startApp(Intent(Intent.ACTION_MAIN))
        assertEquals(SplashDestination.Finished, main.intent.getParcelableExtra<SplashDestination>("extra_startup_state"))
        waitFor("Valencia Triatló")
        val shown = record(main, "events-list")
        assertTrue(shown.toString(), shown.containsAll(listOf("Mitja Marató Santa Pola", "Valencia Triatló")))
    }

    @Test
    fun eventLinkOpensTheTimeline() {
        val main = openEvent(2)
        assertEquals(SplashDestination.EventApp(2), main.intent.getParcelableExtra<SplashDestination>("extra_startup_state"))
        waitFor("Welcome to Valencia Triatló")
        record(main, "timeline")
        assertTrue(EventApiServer.received().toString(), EventApiServer.received().any { it.startsWith("GET /v1/events/2/timeline") })
    }
}
