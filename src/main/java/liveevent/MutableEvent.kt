/*
 * Exposes event.MutableEvent as liveevent.MutableEvent, the same type under another name.
 */
package liveevent

typealias MutableEvent<T> = event.MutableEvent<T>
