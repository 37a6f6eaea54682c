package config

/** Sport ID settings a host app may set; successModalActivity replaces the default success screen. */
class SportIdConfig(
    val successModalActivity: Class<*>? = null
)
