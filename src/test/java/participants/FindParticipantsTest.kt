package participants

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import events.tracx.mitjamaratosantapola.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest
import stub.eventapi.EventApiServer

/** Find participants: the event's participants and races on open, a race chip's search, a search by name, a row tapped. */
class FindParticipantsTest : AppTest() {

    @Test
    fun theEventsParticipantsShowWhenTheScreenOpens() {
        val main = openFindParticipants(2)
        val shown = waitFor("Lena Schmidt")
        record(main, "find-participants")
        // Each row: the initials and the name in their own slots
        assertTrue(shown.toString(), shown.containsAll(listOf("LS", "Lena Schmidt", "Jonas Weber", "Olivia Brown")))
        assertTrue(EventApiServer.received().any { it.startsWith("GET /v1/events/2/participants") })
        // The screen fetches the event's races for its chips (Explore fetched them once before);
        // its refresh indicator goes off once they are back
        assertEquals(2, EventApiServer.received().count { it == "GET /v1/events/2/races" })
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        idleUntil { !refresh.isRefreshing }
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun aRaceChipSearchesThatRaceAndANameNarrowsIt() {
        val main = openFindParticipants(1)
        waitFor("Laura García")
        click("10K")
        var shown = waitFor("Emma de Vries")
        assertFalse("another race's participant: $shown", shown.contains("Laura García"))
        assertTrue(EventApiServer.received().any { it.startsWith("GET /v1/events/1/participants") && it.contains("race_id=12") })

        main.findViewById<EditText>(R.id.search_bar).setText("emma")
        letTimePass(600)
        idleUntil { !shown().contains("Daan Bakker") }
        shown = record(main, "search-participants")
        assertTrue(shown.toString(), shown.contains("Emma de Vries") && !shown.contains("Nil Serra"))
        assertTrue(EventApiServer.received().any { it.contains("search=emma") && it.contains("race_id=12") })

        // A row opens the participant's sheet, the keyboard the search bar showed hidden
        val input = main.getSystemService(InputMethodManager::class.java)
        input.showSoftInput(main.findViewById(R.id.search_bar), 0)
        openParticipant("Emma de Vries")
        assertEquals(R.id.participantDetailBottomSheetFragment, main.navController.currentDestination?.id)
        assertFalse(shadowOf(input).isSoftInputVisible)
    }
}
