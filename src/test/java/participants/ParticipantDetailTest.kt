package participants

import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import stub.eventapi.EventApiServer

/** Participant detail: the sheet hosts the page of the participant's race state. */
class ParticipantDetailTest : AppTest() {

    @Test
    fun aFinishedParticipantShowsNameRaceAndSplits() {
        val main = openFindParticipants(1)
        openParticipant("Laura García")
        val shown = waitFor("Halfway")
        record(main, "participant-detail-after")
        assertTrue(shown.toString(), shown.containsAll(listOf("Laura García", "21K", "Start", "Halfway", "Finish", "Share result")))
        assertTrue(EventApiServer.received().contains("GET /v1/events/1/participants/100"))
    }

    @Test
    fun aParticipantDuringTheRaceShowsTheirPositions() {
        // The Tour 60K's three riders have passed the start and halfway; Marc Soler, the slowest, is third, and second of two women
        val main = openFindParticipants(3)
        openParticipant("Marc Soler")
        val shown = waitFor("of 3 participants")
        record(main, "participant-detail-during")
        assertTrue(shown.toString(), shown.containsAll(listOf("Tour 60K", "3", "2", "of 2 women")))
    }

    @Test
    fun aParticipantBeforeTheRaceShowsTheCountdown() {
        val main = openFindParticipants(2)
        openParticipant("Olivia Brown")
        val shown = waitFor("days")
        record(main, "participant-detail-before")
        assertTrue(shown.toString(), shown.contains("Olympic distance") && !shown.contains("Share result"))
        // Counted down to the race's start in 2030
        assertTrue(shown.toString(), shown[shown.indexOf("days") - 1].toInt() > 365)
    }
}
