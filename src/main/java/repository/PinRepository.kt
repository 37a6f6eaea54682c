package repository

/**
 * The profile's repository under the name the PIN code screen takes it by: the private account's
 * PIN is a profile field.
 */
typealias PinRepository = ProfileRepository
