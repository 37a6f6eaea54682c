/*
 * Base for lambdas that are also intercepted continuations, exposing their parameter count through
 * FunctionBase's arity.
 */
package continuations

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class LambdaImpl(
    override val arity: Int,
    completion: Continuation<Any?>?
) : InterceptedContinuation(completion), FunctionBase<Any?> {

    /**
     * Without a completion, Reflection prints this as a lambda; otherwise the inherited
     * continuation text is used.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
