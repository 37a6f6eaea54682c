/*
 * Position within a paged response. More pages remain while currentPage is below lastPage or a
 * next link exists, so page 2 of 3 gives a nextPage of 3.
 */
package nu.veldezo.shared.data.model

import com.squareup.moshi.Json

data class Pagination(
    @JvmField val total: Int = 0,
    @Json(name = "per_page") @JvmField val perPage: Int = 0,
    @Json(name = "current_page") @JvmField val currentPage: Int = 1,
    @Json(name = "last_page") @JvmField val lastPage: Int = 1,
    @JvmField val links: Links? = null,
) {
    val hasMorePages: Boolean get() = currentPage < lastPage || links?.next != null

    val nextPage: Int? get() = if (hasMorePages) currentPage + 1 else null
}
