/*
 * Serializable function base whose arity is fixed at construction and whose toString uses Kotlin's
 * lambda rendering.
 */
package support

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class LambdaBase<R>(
    override val arity: Int
) : FunctionBase<R>, Serializable {

    override fun toString(): String {
        return Reflection.renderLambdaToString(this)
    }

}
