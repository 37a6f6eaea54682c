package app.sequence

import coroutines.CoroutineLauncher

/**
 * Utility class for generating [Sequence]s
 */
internal object Sequences : CoroutineLauncher() {

    /**
     * Creates a new [Sequence] over this [Iterator] that can be iterated over only once
     */
    fun <T> Iterator<T>.asSequence(): Sequence<T> {
        val source = this
        val seq: Sequence<T> = object : Sequence<T> {
            override fun iterator(): Iterator<T> {
                // Hands back the same iterator on every call, so consumed elements are gone.
                return source
            }
        }

        // The fresh anonymous seq is never a OnceOnlySequence, so this always wraps it.
        return if (seq !is OnceOnlySequence<*>) OnceOnlySequence(seq) else seq
    }

}
