package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import nu.veldezo.shared.data.model.Pagination

/**
 * One page of a ranking, as RankingPagedConverter reshapes it: {pagination, ranking_meta, items}.
 * participants is the same member as [items].
 */
data class RankingPagedCollection(
    @JvmField val items: List<Participant> = emptyList(),
    @JvmField val pagination: Pagination? = null,
    @Json(name = "ranking_meta") @JvmField val meta: Meta? = null,
) {
    @JvmField val participants: List<Participant> = items

    fun isEmpty(): Boolean = items.isEmpty()

    data class Meta(
        @Json(name = "linked_participant") @JvmField val participant: Participant? = null,
        @Json(name = "linked_participant_link") @JvmField val link: String? = null,
        @JvmField val title: String? = null,
    )
}
