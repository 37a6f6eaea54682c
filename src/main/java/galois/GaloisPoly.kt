/*
 * Each operation returns a new GaloisPoly built through the constructor, which strips leading
 * zeros, so degree() and isZero() can rely on coefficients[0]. Adding and subtracting are the same
 * XOR, and coefficient products go through the field's log tables.
 */
package galois

/**
 * A polynomial over a [GaloisField]; coefficients are stored highest degree first, without
 * leading zeros (except for the zero polynomial itself).
 */
class GaloisPoly(private val field: GaloisField, coefficients: IntArray) {

    private val coefficients: IntArray

    init {
        require(coefficients.isNotEmpty())
        var firstNonZero = 0
        // The loop stops at the last index so all-zero input keeps a single 0, e.g. [0,0,3,1]
        // becomes [3,1] and [0,0] becomes [0].
        while (firstNonZero < coefficients.size - 1 && coefficients[firstNonZero] == 0) firstNonZero++
        this.coefficients = coefficients.copyOfRange(firstNonZero, coefficients.size)
    }

    fun degree(): Int = coefficients.size - 1

    /**
     * This holds only because leading zeros are stripped: just the zero polynomial starts with 0.
     */
    fun isZero(): Boolean = coefficients[0] == 0

    /** The coefficient of x^degree. */
    fun getCoefficient(degree: Int): Int = coefficients[coefficients.size - 1 - degree]

    fun evaluateAt(a: Int): Int {
        if (a == 0) return getCoefficient(0)
        if (a == 1) {
            // Sum of the coefficients; addition in GF(2^m) is XOR.
            var result = 0
            for (c in coefficients) result = result xor c
            return result
        }
        // Horner's rule, highest degree first: for [3,1] at a, result starts at 3 and ends as 3·a
        // xor 1.
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = field.multiply(a, result) xor coefficients[i]
        }
        return result
    }

    fun addOrSubtract(other: GaloisPoly): GaloisPoly {
        if (isZero()) return other
        if (other.isZero()) return this
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            // This swaps so that smaller is the shorter array; the longer array's extra
            // high-degree terms are copied as they are, and the rest are XORed aligned at the low
            // end.
            smaller = larger.also { larger = smaller }
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return GaloisPoly(field, sum)
    }

    fun multiply(other: GaloisPoly): GaloisPoly {
        if (isZero() || other.isZero()) return field.zero
        val product = IntArray(coefficients.size + other.coefficients.size - 1)
        for (i in coefficients.indices) {
            for (j in other.coefficients.indices) {
                // Each coefficient pair adds into degree i+j, and XOR accumulates the sum.
                product[i + j] = product[i + j] xor field.multiply(coefficients[i], other.coefficients[j])
            }
        }
        return GaloisPoly(field, product)
    }

    fun multiplyScalar(scalar: Int): GaloisPoly {
        if (scalar == 0) return field.zero
        if (scalar == 1) return this
        return GaloisPoly(field, IntArray(coefficients.size) { field.multiply(coefficients[it], scalar) })
    }

    /** this * coefficient * x^degree. */
    fun multiplyByMonomial(degree: Int, coefficient: Int): GaloisPoly {
        require(degree >= 0)
        if (coefficient == 0) return field.zero
        // The trailing degree slots stay 0, which shifts every term up by degree.
        val product = IntArray(coefficients.size + degree)
        for (i in coefficients.indices) {
            product[i] = field.multiply(coefficients[i], coefficient)
        }
        return GaloisPoly(field, product)
    }
}
