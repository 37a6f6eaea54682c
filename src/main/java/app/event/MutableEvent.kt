/*
 * Lets app.event code use event.MutableEvent without importing that package.
 */
package app.event

typealias MutableEvent<T> = event.MutableEvent<T>
