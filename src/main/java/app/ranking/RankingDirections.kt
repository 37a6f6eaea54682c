package app.ranking

import android.os.Bundle
import androidx.navigation.NavDirections
import events.tracx.mitjamaratosantapola.R

/** Ranking list → race picker, with the selected race (-1 for none). */
data class RaceDirections(val selectedRaceId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_ranking_list_to_race_list
    override fun getArguments(): Bundle = Bundle().apply { putLong("selectedRaceId", selectedRaceId) }
}

/** Ranking list → ranking filter, for the selected ranking (-1 for none). */
data class FilterDirections(val rankingId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_ranking_list_to_rankingFilterFragment
    override fun getArguments(): Bundle = Bundle().apply { putLong("rankingId", rankingId) }
}

/** Ranking list → ranking search, with the two arguments of the search destination. */
data class SearchDirections(val raceId: Long, val eventId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_ranking_list_to_searchRankingFragment
    override fun getArguments(): Bundle = Bundle().apply {
        putLong("raceId", raceId)
        putLong("eventId", eventId)
    }
}
