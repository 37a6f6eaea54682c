package app.functions

/**
 * Java 8 Supplier equivalent
 */
fun interface Supplier<R> : Function<R> {

    /**
     * Takes no arguments and returns a value of type R.
     */
    fun get(): R
}
