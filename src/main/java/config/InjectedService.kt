package config

/**
 * What the host application tells the Sport ID screens (the application implements it and Koin
 * hands it out).
 */
interface InjectedService {
    /** Whether a new account is asked for a profile image after registering. */
    fun needsImageUpload(): Boolean

    /** Whether registering goes through the request that carries the under-13 permission. */
    fun isAgeRegistrationEnabled(): Boolean = true
}
