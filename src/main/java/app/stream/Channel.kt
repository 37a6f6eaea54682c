/*
 * A Channel is both a FragmentProperty and a T-to-V function, with a stage of matching types.
 */
package app.stream

interface Channel<T, V> : FragmentProperty<V>, (T) -> V {
    val stage: Stage<T, V>

    interface Stage<T, V> : Subscriber, (T) -> V
}
