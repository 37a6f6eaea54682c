/*
 * An alias: TimelineSource is TimelineRepository itself, not a separate type.
 */
package repository

typealias TimelineSource = TimelineRepository
