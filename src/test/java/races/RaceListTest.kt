package races

import events.tracx.mitjamaratosantapola.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import stub.eventapi.EventApiServer

/**
 * The race list, opened from the ranking tab's race button: it marks the shown race, and a row
 * hands its race back to the ranking, which shows that race's rankings.
 */
class RaceListTest : AppTest() {

    @Test
    fun aRowChoosesTheRaceForTheRanking() {
        val main = openEvent(1)
        click("Ranking")
        idleUntil { find { it.id == R.id.race_name && (it as android.widget.TextView).text == "21K" } != null }
        click(R.id.race_container)
        waitFor("10K - 6.2 mi")
        assertEquals(listOf("21K - 13.1 mi", "10K - 6.2 mi"), shown().filter { " - " in it })
        record(main, "race-list")

        click("10K - 6.2 mi")
        idleUntil { main.navController.currentDestination?.id == R.id.ranking_list && shown().contains("10K women") }
        assertEquals(R.id.ranking_list, main.navController.currentDestination?.id)
        assertEquals("10K", (find { it.id == R.id.race_name } as android.widget.TextView).text.toString())
        assertTrue(EventApiServer.received().toString(), EventApiServer.received().any { it.startsWith("GET /v1/events/1/races/12/rankings") })
        record(main, "race-list-chosen")
    }
}
