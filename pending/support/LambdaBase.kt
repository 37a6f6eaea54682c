package support

import java.io.Serializable

/**
 * Each subclass passes an arity matching the FunctionN type it implements.
 */
abstract class LambdaBase<R>(
    override val arity: Int
) : Arity<R>, Serializable {

    override fun toString(): String {
        return ReflectionSupport.factory.renderLambdaToString(this)
    }

}
