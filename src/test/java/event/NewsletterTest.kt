package event

import events.tracx.mitjamaratosantapola.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.AccountAppTest
import stub.eventapi.EventApiServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The newsletter sheet that the profile tab offers a signed-in profile not yet subscribed: a sign up
 * that fails keeps the sheet with the server's message, one that succeeds closes it.
 */
class NewsletterTest : AccountAppTest() {

    @Test
    fun signUpKeepsTheSheetWhenItFailsAndClosesItOnceSubscribed() {
        val profile = """{"gender":"female","country":"ES","event_settings":{"role":"participant"}}"""
        val token = account("ona@example.com", "secret1", profile)
        val main = openProfile().also { logIn(it, "ona@example.com", "secret1") }
        idleUntil { main.navController.currentDestination?.id == R.id.newsletterBottomSheetFragment }
        waitFor("Sign up")
        record(main, "newsletter")

        // The profile removed from another device: the sign up fails and the sheet stays
        val url = URL(System.getProperty("eventapi.baseUrl") + "profile?event_id=2")
        (url.openConnection() as HttpURLConnection).run {
            requestMethod = "DELETE"
            setRequestProperty("Authorization", "Bearer $token")
            responseCode
        }
        click("Sign up")
        waitFor("No profile")
        assertEquals(R.id.newsletterBottomSheetFragment, main.navController.currentDestination?.id)

        post(url.toString(), profile, token)
        click("Sign up")
        idleUntil { main.navController.currentDestination?.id != R.id.newsletterBottomSheetFragment }
        assertEquals(R.id.profile, main.navController.currentDestination?.id)
        assertEquals(2, EventApiServer.received().count { it == "PATCH /v1/profile?event_id=2" })
        val saved = get(url.toString(), token)
        assertTrue(saved, saved.contains("\"newsletter\":true"))
    }
}
