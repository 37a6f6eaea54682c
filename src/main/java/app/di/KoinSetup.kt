/*
 * Configures a given Koin application with the application context and a module exposing the
 * caller's service, placed before AppModules' modules.
 */
package app.di

import android.content.Context
import config.InjectedService
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

class KoinSetup(private val context: Context, private val appContext: InjectedService) :
    (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        // This keeps long-lived singletons from holding a shorter-lived context.
        val androidContext = context.applicationContext

        koinApplication.androidContext(androidContext)

        // The service handed in by the caller is exposed as a singleton
        val contextModule = module {
            single { appContext }
        }
        val allModules = listOf(contextModule) + AppModules.modules

        koinApplication.modules(allModules)
    }
}
