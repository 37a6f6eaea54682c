package shared

/** Supplies the values it looks up (a map, an override file) when asked. */
interface LookupSource {
    fun get(): Any?
}
