package util.range

/**
 * A closed range of comparable values.
 */
interface ClosedRange<T : Comparable<T>> {
    /**
     * Returns true if the specified [value] belongs to this range.
     */
    operator fun contains(value: T): Boolean
}
