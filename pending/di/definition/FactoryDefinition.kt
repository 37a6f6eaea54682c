/*
 * Builds a fresh instance through the inherited create on every resolve, so nothing is cached
 * between lookups.
 */
package di.definition

import di.core.DependencyContainer
import di.declaration.Declaration

/**
 * Factory instance factory implementation
 */
class FactoryDefinition<T>(
    koin: DependencyContainer,
    definition: Declaration<T>,
) : BaseDefinition<T>(koin, definition) {
    override fun resolve(koin: DependencyContainer): T = create(koin)
}
