package app.event.db

import nu.veldezo.event_core.data.model.RankingPagedCollection

/**
 * The last loaded results of one ranking in one event, cached in table `ranking_progress`.
 */
class RankingProgress(val rankingId: Long, val eventId: Long, val collection: RankingPagedCollection?)
