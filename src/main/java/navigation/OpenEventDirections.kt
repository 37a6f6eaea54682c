/*
 * Lets navigation code use common.OpenEventDirections by its own package name.
 */
package navigation

typealias OpenEventDirections = common.OpenEventDirections
