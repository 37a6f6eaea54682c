package galois

/**
 * Arithmetic in GF(2^m) for Reed-Solomon decoding: the field's elements are 0 until [size], built
 * from the primitive polynomial [primitive] (its bits, e.g. 0x011D for x^8 + x^4 + x^3 + x^2 + 1),
 * with generator 2. [generatorBase] is the power of 2 the code's generator polynomial starts at.
 */
class GaloisField(private val primitive: Int, @JvmField val size: Int, @JvmField val generatorBase: Int) {

    /** expTable[i] = 2^i. */
    @JvmField val expTable = IntArray(size)

    /** logTable[x] = i with 2^i = x (logTable[0] is unused). */
    @JvmField val logTable = IntArray(size)

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x = x shl 1
            if (x >= size) {
                x = (x xor primitive) and (size - 1)
            }
        }
        for (i in 0 until size - 1) {
            logTable[expTable[i]] = i
        }
    }

    val zero = GaloisPoly(this, intArrayOf(0))

    val one = GaloisPoly(this, intArrayOf(1))

    /** coefficient * x^degree. */
    fun buildMonomial(degree: Int, coefficient: Int): GaloisPoly {
        require(degree >= 0)
        if (coefficient == 0) return zero
        val coefficients = IntArray(degree + 1)
        coefficients[0] = coefficient
        return GaloisPoly(this, coefficients)
    }

    fun inverse(a: Int): Int {
        if (a == 0) throw ArithmeticException()
        return expTable[size - logTable[a] - 1]
    }

    fun multiply(a: Int, b: Int): Int {
        if (a == 0 || b == 0) return 0
        return expTable[(logTable[a] + logTable[b]) % (size - 1)]
    }
}
