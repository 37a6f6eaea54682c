package nu.veldezo.shared.data.model

/**
 * One page of a list response, as PagedCollectionConverter reshapes it: {items, pagination}.
 */
data class PagedCollection<T>(
    @JvmField val items: List<T> = emptyList(),
    @JvmField val pagination: Pagination? = null,
)
