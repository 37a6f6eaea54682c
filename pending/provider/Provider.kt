/*
 * Declares an integer-valued provider whose companion object forwards getValue to a default
 * instance supplied by Providers.implementation.
 */
package provider

import java.io.Serializable
import platform.Providers

abstract class Provider {

    abstract fun getValue(): Int

    companion object Default : Provider(), Serializable {
        val DEFAULT = Providers.implementation.defaultProvider()

        override fun getValue(): Int {
            return DEFAULT.getValue()
        }
    }
}
