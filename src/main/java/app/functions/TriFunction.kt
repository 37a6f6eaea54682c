package app.functions

/**
 * Java 8 BiFunction equivalent but one parameter more
 */
fun interface TriFunction<P1, P2, P3, R> : Function<R> {

    /**
     * Like BiFunction, but takes a third argument before returning R.
     */
    fun apply(p1: P1, p2: P2, p3: P3): R
}
