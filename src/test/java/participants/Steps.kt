package participants

import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.main.MainActivity
import org.robolectric.Shadows.shadowOf
import start.AppTest
import java.time.Duration

/* The steps the participant tests share: the way a user reaches the participants of an event. */

/** Opens the event, then explore's following list and its add button: the find participants screen. */
fun AppTest.openFindParticipants(eventId: Long): MainActivity {
    val main = openEvent(eventId)
    click("Explore")
    waitFor("Races")
    click(R.id.favoritesButton)
    click(R.id.add_button)
    // The list loads once its search trigger has settled (200 ms)
    letTimePass(300)
    return main
}

/** Lets [millis] of the main looper's clock pass, as a user waits (debounced searches settle). */
fun AppTest.letTimePass(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    idleUntil { true }
}

/** From a participant list: opens [name]'s sheet and waits for the participant to load. */
fun AppTest.openParticipant(name: String) {
    click(name)
    idleUntil { (find { it.id == R.id.start_number } as TextView?)?.text?.isNotEmpty() == true }
}

/** From the find participants screen: opens [name]'s sheet and taps Follow. */
fun AppTest.follow(name: String) {
    openParticipant(name)
    click(R.id.follow_button)
}

/** The back key, on the topmost window (a sheet closes, a screen goes back). */
fun AppTest.pressBack() {
    val top = roots().last()
    top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    idleUntil { true }
}
