/*
 * Alias that lets this package name app.network's CountryService directly.
 */
package nu.veldezo.event_core.data.network

typealias CountryService = app.network.service.CountryService
