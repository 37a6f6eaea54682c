/*
 * Defines an inclusive Int range with step 1 on top of IntProgression, taking its bounds from the
 * progression's first and last. All empty ranges compare equal to each other and hash to -1.
 */
package util.range

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    val start: Int get() = first
    val endInclusive: Int get() = last

    override fun contains(value: Int): Boolean = value in start..endInclusive

    override fun isEmpty(): Boolean = start > endInclusive

    override fun equals(other: Any?): Boolean =
            other is IntRange && (isEmpty() && other.isEmpty() ||
                    start == other.start && endInclusive == other.endInclusive)

    /**
     * For example, 3..5 hashes to 31*3+5 = 98.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * start + endInclusive)

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
