package participants

import events.tracx.mitjamaratosantapola.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest
import stub.eventapi.EventApiServer

/** Following: Follow asks for the participant's pin code; the following list holds the followed only. */
class FollowTest : AppTest() {

    @Test
    fun aWrongPinCodeIsRefusedAndTheRightOneFollows() {
        val main = openFindParticipants(2)
        followWithPinCode("Lena Schmidt", "0000")
        waitFor("The pin code is not correct")
        record(main, "pin-code-wrong")

        "1112".forEach { click(it.toString()) }
        waitFor("Following")
        record(main, "pin-code-followed")
        assertTrue(EventApiServer.received().contains("POST /v1/events/2/participants/112/follow"))

        pressBack()
        click(R.id.back)
        val shown = waitFor("Lena Schmidt")
        record(main, "following-list")
        assertFalse(shown.contains("Jonas Weber"))
    }

    @Test
    fun anUnfollowedParticipantLeavesTheFollowingList() {
        val main = openFindParticipants(2)
        followWithPinCode("Jonas Weber", "1113")
        click("Following")
        click(main.getString(R.string.general_ok))
        waitFor("Follow")
        assertTrue(EventApiServer.received().contains("DELETE /v1/events/2/participants/113/follow"))

        pressBack()
        click(R.id.back)
        idleUntil { main.navController.currentDestination?.id == R.id.favoritesFragment }
        val shown = record(main, "following-after-unfollow")
        assertFalse(shown.toString(), shown.contains("Jonas Weber"))
    }
}
