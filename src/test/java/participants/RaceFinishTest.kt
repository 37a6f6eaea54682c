package participants

import org.junit.Assert.assertTrue
import org.junit.Test
import profile.AccountAppTest
import stub.eventapi.EventApiServer

/** The race-finish dialog: a profile's participant whose race is over gets it, with name and race; Analyze opens the results page. */
class RaceFinishTest : AccountAppTest() {

    @Test
    fun theProfilesFinishedParticipantGetsTheDialog() {
        // An account whose profile for event 1 has Laura García's start number (100), made on another device
        val token = account("laura@example.com", "secret1")
        post(System.getProperty("eventapi.baseUrl") + "profile?event_id=1",
            """{"gender":"female","country":"ES","event_settings":{"role":"participant","newsletter":true,"start_number":"100"}}""", token)
        val main = openEvent(1)
        click("Profile")
        waitFor("Create account")
        logIn(main, "laura@example.com", "secret1")
        val shown = waitFor("You finished 21K!")
        record(main, "race-finish")
        assertTrue(shown.toString(), shown.containsAll(listOf("Laura García", "21K", "Share result")))

        // Analyze opens the event's results page
        click("Analyze")
        waitFor("Your splits, your pace and your place among the finishers.")
        record(main, "race-finish-analyze")
        assertTrue(EventApiServer.received().contains("GET /v1/events/1/articles/105"))
    }
}
