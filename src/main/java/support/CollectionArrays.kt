package support

import java.util.Arrays
import java.lang.reflect.Array as ReflectArray

/**
 * One shared zero-length array is returned for every empty input, so callers must not expect a
 * fresh array per call.
 */
@JvmField
val EMPTY = arrayOfNulls<Any>(0)

/**
 * Returns an array containing all the elements in [collection], or [EMPTY] if it has none.
 *
 * An [OutOfMemoryError] is thrown if the number of elements grows past the largest supported array size.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    // Size is read once and used only as the starting capacity; the iterator decides how many
    // elements end up in the result.
    val size = collection.size
    if (size != 0) {
        val it = collection.iterator()
        // A nonzero size with an iterator that yields nothing still returns EMPTY.
        if (it.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // We ran out of room. Grow to about 1.5x the current length, capped at the
                    // largest supported array size.
                    var newSize = (i * 3 + 1) ushr 1
                    // Example: i = 10 gives 15. Once i reaches about 1.43 billion, i * 3 + 1 wraps
                    // past 32 bits and the result falls to i or below, which this branch catches.
                    if (newSize <= i) {
                        // The array is already at the largest size allowed, so it cannot grow.
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // Fewer elements than reported: pare the array down to what we filled it in with.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    return EMPTY
}

/**
 * Returns an array containing all the elements of this collection. The component type of the returned array will be
 * the component type of [array].
 *
 * If possible, this method writes elements from this collection into the provided [array] and returns it. If the
 * provided array isn't large enough to hold all the elements, a new array is allocated and returned. When the
 * provided array has room left, the slot after the last element is set to null.
 *
 * An [OutOfMemoryError] is thrown if the number of elements grows past the largest supported array size.
 */
@Suppress("UNCHECKED_CAST")
fun Collection<*>.toTypedArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size != 0) {
        val it = iterator()
        if (it.hasNext()) {
            // The caller's array is written into only when it can hold the reported size.
            var result = if (size <= array.size) {
                array
            } else {
                // Reflection keeps the caller's component type, so the new array has the same
                // runtime class as the one passed in.
                ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // We ran out of room. Grow to about 1.5x the current length, capped at the
                    // largest supported array size.
                    var newSize = (i * 3 + 1) ushr 1
                    if (newSize <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // The caller's array was only partly filled, so the null after the last
                    // element marks where the elements end.
                    if (result === array) {
                        array[i] = null
                        return array
                    }
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    // For an empty collection, a null in slot 0 marks that no elements were written.
    if (array.isNotEmpty()) {
        array[0] = null
    }
    return array
}
