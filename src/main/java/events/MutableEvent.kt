/*
 * Makes event.MutableEvent usable from package events under the same name.
 */
package events

typealias MutableEvent<T> = event.MutableEvent<T>
