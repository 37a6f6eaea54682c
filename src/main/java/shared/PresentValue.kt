/*
 * Holds a value fixed at construction; isPresent is true and get returns it.
 */
package shared

class PresentValue<T>(private val value: T) : OptionalValue<T>() {
    override fun isPresent() = true

    override fun get(): T = value
}
