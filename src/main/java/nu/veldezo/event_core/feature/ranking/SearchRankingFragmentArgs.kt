/*
 * Rebuilds the ranking search arguments from a navigation Bundle by reading two long keys.
 */
package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of searchRankingFragment in main_nav_graph.xml: raceId and eventId, both -1 by default. */
data class SearchRankingFragmentArgs(
  val raceId: Long = -1L,
  val eventId: Long = -1L,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchRankingFragmentArgs {
      bundle.classLoader = SearchRankingFragmentArgs::class.java.classLoader
      // A missing key falls back to -1, so a bundle holding only raceId 5 yields raceId 5 and
      // eventId -1.
      return SearchRankingFragmentArgs(
        bundle.getLong("raceId", -1L),
        bundle.getLong("eventId", -1L),
      )
    }
  }
}
