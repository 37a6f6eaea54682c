package config

import algebra.ModularPoly

/**
 * The error reporter's (Bugsnag's) configuration for one API key: whether reporting is on, the
 * app's own packages, how long the launch period lasts, the retry count and the logger.
 */
class SelfieDirections(val apiKey: String) {
    var enabled = true
    var projectPackages: Set<String?> = emptySet()
    var launchDurationMillis = 5000L
    var retryCount: Int? = null
    var polynomial: ModularPoly? = null
    var logger: Logger = Logger.DEFAULT
}
