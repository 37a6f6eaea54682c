/*
 * Makes event.EventSource usable from package events under the same name.
 */
package events

typealias EventSource<T> = event.EventSource<T>
