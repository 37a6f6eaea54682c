package app.collections

/** kotlin's optimizeReadOnlyList: an empty or single-element list becomes the compact read-only form. */
object ApplicationModule {
    @JvmStatic
    fun <T> optimizeReadOnlyList(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }
}
