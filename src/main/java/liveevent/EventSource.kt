/*
 * Exposes event.EventSource as liveevent.EventSource, the same type under another name.
 */
package liveevent

typealias EventSource<T> = event.EventSource<T>
