/*
 * An alias: ParticipantService here is app.network.service.ParticipantService itself.
 */
package service

typealias ParticipantService = app.network.service.ParticipantService
