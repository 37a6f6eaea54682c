/*
 * Keeps the first instance built from the declaration and returns it on each later resolve;
 * creation runs inside a lock on the definition, so concurrent callers cannot both build it.
 */
package di.definition

import di.core.DependencyContainer
import di.declaration.Declaration

/**
 * Single instance factory implementation
 */
class SingleDefinition<T>(
    koin: DependencyContainer,
    definition: Declaration<T>,
) : BaseDefinition<T>(koin, definition) {
    var instance: T? = null

    override fun create(koin: DependencyContainer): T {
        return instance ?: super.create(koin)
    }

    override fun resolve(koin: DependencyContainer): T {
        synchronized(this) {
            if (instance == null) {
                instance = create(koin)
            }
        }

        return instance ?: error("Single instance created couldn't return value")
    }
}
