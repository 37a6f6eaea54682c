/*
 * An alias: PushEventRepository is DataRepository itself, not a separate type.
 */
package repository

typealias PushEventRepository = DataRepository
