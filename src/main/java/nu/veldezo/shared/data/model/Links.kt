package nu.veldezo.shared.data.model

/**
 * Page links of a paged response; [next] is null on the last page.
 */
data class Links(
    @JvmField val next: String? = null,
    @JvmField val previous: String? = null,
) {
    @JvmField val nextUrl: String? = next

    fun getNext(): String? = next
}
