/*
 * The shared absent value: isPresent is false and get throws.
 */
package shared

class AbsentValue private constructor() : OptionalValue<Any?>() {
    override fun isPresent() = false

    override fun get(): Any? = throw IllegalStateException("Optional.get() cannot be called on an absent value")

    companion object {
        @JvmField
        val INSTANCE = AbsentValue()
    }
}
