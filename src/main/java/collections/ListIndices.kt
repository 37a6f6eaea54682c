package collections

/** Kotlin's List.lastIndex (-1 for an empty list), under the name the tracking map's observer calls. */
object ListIndices {
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
}
