package app.article.ui

import analytics.AnalyticsLogger
import androidx.navigation.m_2

/**
 * The view models' analytics helper: built with the shared [AnalyticsLogger] and the number of the
 * view model it serves. [tracker] is this helper, [logger] the logger behind it.
 */
class ArticleLoader(@JvmField val logger: AnalyticsLogger, @JvmField val kind: Int) {

    @JvmField val tracker: ArticleLoader = this

    /** Sends an event, or sets a user property when the value is not event params. */
    fun track(event: m_2) = if (event.o == 10) logger.logEvent(event) else logger.setUserProperty(event)

    fun log(event: m_2) = track(event)

    fun logEvent(event: m_2) = logger.logEvent(event)

    fun setProperty(property: m_2) = logger.setUserProperty(property)
}
