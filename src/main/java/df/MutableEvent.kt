/*
 * Makes event.MutableEvent usable from package df under the same name.
 */
package df

typealias MutableEvent<T> = event.MutableEvent<T>
