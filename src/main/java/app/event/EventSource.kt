/*
 * Lets app.event code use event.EventSource without importing that package.
 */
package app.event

typealias EventSource<T> = event.EventSource<T>
