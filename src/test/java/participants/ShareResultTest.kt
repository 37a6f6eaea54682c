package participants

import android.content.Intent
import android.widget.ImageView
import events.tracx.mitjamaratosantapola.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** Share result: the finished participant's result, Add selfie's overlay, and Share hands it to a share sheet. */
class ShareResultTest : AppTest() {

    @Test
    fun shareStartsAShareIntentWithTheResult() {
        val main = openFindParticipants(1)
        openParticipant("Laura García")
        waitFor("Halfway")
        click("Share result")
        val shown = waitFor("Laura García")
        record(main, "share-result")
        assertTrue(shown.toString(), shown.contains("21K"))

        // Add selfie shows the overlay's picture over the map
        click("Add selfie")
        assertTrue((find { it.id == R.id.overlay_image } as ImageView).drawable != null)
        record(main, "share-result-selfie")

        // and the button shares the result with the selfie
        click("Share result with selfie")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Laura García finished 21K in ") && text.lines().last().matches(Regex("https://events.example/.+/participants/100")))
    }
}
