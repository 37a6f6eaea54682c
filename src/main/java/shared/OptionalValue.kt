package shared

/** A value that may be absent: [PresentValue] holds one, [AbsentValue] holds none. */
abstract class OptionalValue<T> {
    abstract fun isPresent(): Boolean

    /** The value; throws IllegalStateException when absent. */
    abstract fun get(): T
}
