/*
 * An alias: ContactService here is app.network.service.ContactService itself.
 */
package service

typealias ContactService = app.network.service.ContactService
