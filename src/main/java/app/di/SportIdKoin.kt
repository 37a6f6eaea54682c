package app.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface SportIdKoin : KoinComponent {

    // Resolves against the SDK's own Koin application instead of the global one
    override fun getKoin(): Koin {
        // Any lookup before KoinHolder.koinApp is assigned throws instead of falling back to the
        // global Koin.
        val koinApp = KoinHolder.koinApp ?: throw IllegalStateException(
            "SportIdKoinContext not initialized, initialize has not been called yet"
        )
        return koinApp.koin
    }
}
