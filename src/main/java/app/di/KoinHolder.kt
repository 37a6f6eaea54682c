package app.di

import org.koin.core.KoinApplication

/**
 * Holds the Koin application that [SportIdKoin] resolves against.
 */
object KoinHolder {
    /**
     * Null until assigned; every SportIdKoin lookup throws while it stays null.
     */
    var koinApp: KoinApplication? = null
}
