/*
 * Gives SportIdKoin a second name; both denote one type.
 */
package app.di

typealias SportIdKoinComponent = SportIdKoin
