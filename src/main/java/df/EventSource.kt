/*
 * Makes event.EventSource usable from package df under the same name.
 */
package df

typealias EventSource<T> = event.EventSource<T>
