/*
 * Builds power and logarithm tables for a prime field in init, so multiply and inverse are table
 * lookups while add and subtract reduce with %. The zero and one polynomials are made after the
 * tables and refer back to this field.
 */
package modular

import algebra.ModularPoly

/**
 * Arithmetic modulo the prime [modulus], with [generator] a primitive root, for PDF417's error
 * correction ([DEFAULT]: modulo 929, generator 3).
 */
class ModularField(private val modulus: Int, generator: Int) {

    private val expTable = IntArray(modulus)
    private val logTable = IntArray(modulus)

    init {
        var x = 1
        // expTable[i] is generator^i; with 929 and 3, expTable[1] = 3 and expTable[2] = 9, and the
        // last entry wraps back to 1.
        for (i in 0 until modulus) {
            expTable[i] = x
            x = x * generator % modulus
        }
        // logTable[0] stays 0, so multiply and inverse test for zero first. Example: multiply(3,
        // 9) = expTable[1 + 2] = 27.
        for (i in 0 until modulus - 1) {
            logTable[expTable[i]] = i
        }
    }

    val zero = ModularPoly(this, intArrayOf(0))

    val one = ModularPoly(this, intArrayOf(1))

    /** coefficient * x^degree. */
    fun buildMonomial(degree: Int, coefficient: Int): ModularPoly {
        require(degree >= 0)
        if (coefficient == 0) return zero
        val coefficients = IntArray(degree + 1)
        coefficients[0] = coefficient
        return ModularPoly(this, coefficients)
    }

    fun add(a: Int, b: Int): Int = (a + b) % modulus

    fun subtract(a: Int, b: Int): Int = (modulus + a - b) % modulus

    fun inverse(a: Int): Int {
        if (a == 0) throw ArithmeticException()
        // Because generator^(modulus-1) is 1, this index gives generator to the power minus log a.
        return expTable[modulus - logTable[a] - 1]
    }

    fun multiply(a: Int, b: Int): Int {
        if (a == 0 || b == 0) return 0
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)]
    }

    companion object {
        @JvmField
        val DEFAULT = ModularField(929, 3)
    }
}
