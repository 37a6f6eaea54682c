package shared

/** Supplies a value when asked. */
interface LazySource {
    fun get(): Any?
}
