package event

import android.content.Intent
import androidx.fragment.app.Fragment
import events.tracx.mitjamaratosantapola.R
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppTest
import stub.eventapi.EventApiServer

/** The event's timeline: its updates and the participants row open what they name; the favourite button. */
class TimelineTest : AppTest() {

    /** The page the article sheet shows, once it shows one. */
    private fun articlePage(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<ArticleBottomSheetFragment>().firstOrNull()?.childFragmentManager?.findFragmentByTag("article")

    @Test
    fun anUpdateOpensItsArticleWhichShares() {
        val main = openEvent(2)
        click("Race day schedule")
        idleUntil { articlePage(main)?.view != null }
        record(main, "timeline-featured-article")
        assertTrue(articlePage(main) is FeaturedArticleFragment)
        assertTrue("GET /v1/events/2/articles/202" in EventApiServer.received())

        click("Share")
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!, share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/article?event_id=2&article_id=202"))

        // A general article gets the general page
        click("Close")
        click("Welcome to Valencia Triatló")
        idleUntil { articlePage(main) is GeneralArticleFragment && articlePage(main)?.view != null }
        waitFor("Everything you need to know about Valencia Triatló.")
        record(main, "timeline-general-article")
    }

    @Test
    fun theParticipantsRowFindsParticipants() {
        val main = openEvent(2)
        click("Find participants")
        idleUntil { main.navController.currentDestination?.id == R.id.findParticipantsFragment }
        record(main, "timeline-find-participants")
        assertEquals(R.id.findParticipantsFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun theFavouriteButtonSavesTheEventAndTakesItBack() {
        val main = openEvent(2)
        click(R.id.favorites)
        idleUntil { find { it.id == R.id.favorites }!!.isSelected }
        record(main, "timeline-favourite")
        assertTrue("POST /v1/events/2/favourite" in EventApiServer.received())

        click(R.id.favorites)
        idleUntil { !find { it.id == R.id.favorites }!!.isSelected }
        assertFalse(find { it.id == R.id.favorites }!!.isSelected)
        assertTrue("DELETE /v1/events/2/favourite" in EventApiServer.received())
    }
}
