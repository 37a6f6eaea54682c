/*
 * Exposes a sequence as an Iterable, asking it for each iterator.
 */
package app.sequence

class SequenceIterable(val wrapper: Sequence<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return wrapper.iterator()
    }
}
