/*
 * Polynomial arithmetic whose coefficient operations all go through the ModularField, so every
 * result stays in the field. Results are either built through the trimming constructor or returned
 * unchanged.
 */
package algebra

import modular.ModularField

/**
 * A polynomial over a [ModularField]; [coefficients] are stored highest degree first, without
 * leading zeros (except for the zero polynomial itself).
 */
class ModularPoly(@JvmField val field: ModularField, coefficients: IntArray) {

    @JvmField val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty())
        var firstNonZero = 0
        // Stops at the last element so an all-zero array keeps one zero: [0, 0, 3] becomes [3],
        // and [0, 0] becomes [0].
        while (firstNonZero < coefficients.size - 1 && coefficients[firstNonZero] == 0) firstNonZero++
        this.coefficients = coefficients.copyOfRange(firstNonZero, coefficients.size)
    }

    fun degree(): Int = coefficients.size - 1

    /**
     * Holds because the constructor strips leading zeros, so a zero first coefficient means the
     * array is [0].
     */
    fun isZero(): Boolean = coefficients[0] == 0

    /** The coefficient of x^degree. */
    fun getCoefficient(degree: Int): Int = coefficients[coefficients.size - 1 - degree]

    fun evaluateAt(a: Int): Int {
        if (a == 0) return getCoefficient(0)
        var result = 0
        for (c in coefficients) {
            // Horner's rule from the highest coefficient. For 2x + 3 at a = 5, result goes 0, then
            // 2, then 2·5 + 3 = 13, each step reduced by the field.
            result = field.add(field.multiply(a, result), c)
        }
        return result
    }

    fun add(other: ModularPoly): ModularPoly {
        if (isZero()) return other
        if (other.isZero()) return this
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            smaller = larger.also { larger = smaller }
        }
        val sum = IntArray(larger.size)
        // Terms align at the low end: [1, 2, 3] + [4, 5] copies 1, then adds 2 + 4 and 3 + 5.
        // Leading terms that cancel are trimmed by the constructor.
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = field.add(smaller[i - lengthDiff], larger[i])
        }
        return ModularPoly(field, sum)
    }

    fun subtract(other: ModularPoly): ModularPoly {
        if (other.isZero()) return this
        return add(other.negative())
    }

    fun multiply(other: ModularPoly): ModularPoly {
        if (isZero() || other.isZero()) return field.zero
        // Degree m times degree n gives degree m + n, so m + n + 1 coefficients.
        val product = IntArray(coefficients.size + other.coefficients.size - 1)
        for (i in coefficients.indices) {
            for (j in other.coefficients.indices) {
                product[i + j] = field.add(product[i + j], field.multiply(coefficients[i], other.coefficients[j]))
            }
        }
        return ModularPoly(field, product)
    }

    fun negative(): ModularPoly =
        ModularPoly(field, IntArray(coefficients.size) { field.subtract(0, coefficients[it]) })

    fun multiplyScalar(scalar: Int): ModularPoly {
        if (scalar == 0) return field.zero
        if (scalar == 1) return this
        return ModularPoly(field, IntArray(coefficients.size) { field.multiply(coefficients[it], scalar) })
    }
}
