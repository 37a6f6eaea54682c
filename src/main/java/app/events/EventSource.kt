/*
 * Exposes event.EventSource under the app.events package name.
 */
package app.events

typealias EventSource<T> = event.EventSource<T>
