package participants

import app.di2.AppComponent
import kotlinx.coroutines.runBlocking
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.eventapp.EventApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import start.AppTest
import stub.eventapi.EventApiServer

/** The race-finish dialog: a profile's participant whose race is over gets it, with name and race; Analyze opens the results page. */
class RaceFinishTest : AppTest() {

    @Test
    fun theProfilesFinishedParticipantGetsTheDialog() {
        val main = openFindParticipants(1)
        openParticipant("Laura García")
        waitFor("Halfway")
        // Start number 100 connected to the profile: the profile the start number sheet stores
        // (the profile tab doesn't open yet), with the participant the sheet just cached
        val component = (RuntimeEnvironment.getApplication() as EventApplication).generatedComponent() as AppComponent
        val database = component.eventDatabase.get()
        runBlocking {
            val laura = database.participantDao().findById(100)
            database.profileDao().insertProfile(Profile(1, "Laura", "García", null, null, null, null, null, null, false, null, laura, 0, 0))
        }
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
