/*
 * Declares a Kotlin Function that also reports how many parameters it takes.
 */
package support

interface Arity<out R> : Function<R> {
    public val arity: Int
}
