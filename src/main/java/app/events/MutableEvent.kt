/*
 * Exposes event.MutableEvent under the app.events package name.
 */
package app.events

typealias MutableEvent<T> = event.MutableEvent<T>
