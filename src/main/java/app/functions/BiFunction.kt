package app.functions

/**
 * Java 8 BiFunction equivalent
 */
fun interface BiFunction<P1, P2, R> : Function<R> {

    /**
     * Combines two arguments into one result of type R.
     */
    fun apply(p1: P1, p2: P2): R
}
